/*
 * Carries a province id and a city id together as one event.
 */
package com.obleren.wisdom.event

class IndexCityChangeEvent(var provinceId: Int, var cityId: Int)
