/*
 * Carries no data; receiving an instance of the class is the signal.
 */
package com.obleren.wisdom.event

class LoginUpdateEvent
