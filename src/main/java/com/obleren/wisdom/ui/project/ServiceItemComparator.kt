/*
 * Orders ServiceItem objects by ascending sort; the casts throw for any other type.
 */
package com.obleren.wisdom.ui.project

import com.obleren.wisdom.data.api.main.response.ServiceItem
import java.util.Comparator

class ServiceItemComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int = compareValues((o1 as ServiceItem).sort, (o2 as ServiceItem).sort)
}
