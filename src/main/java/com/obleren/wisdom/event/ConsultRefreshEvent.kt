/*
 * Declares an empty class with no fields, arguments or behaviour.
 */
package com.obleren.wisdom.event

class ConsultRefreshEvent
