package com.obleren.wisdom.uikit.business.contact.core.item;

import java.io.Serializable;

/**
 * Takes rows out of a contact list: true leaves the item out. Serializable, as it travels in the
 * contact selector's options.
 */
public interface ContactItemFilter extends Serializable {
    boolean filter(AbsContactItem item);
}
