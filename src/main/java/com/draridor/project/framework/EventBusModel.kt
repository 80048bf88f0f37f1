/*
 * Carries any number of values of any type, which whatHappen exposes as an array.
 */
package com.draridor.project.framework

class EventBusModel(vararg var whatHappen: Any) {
}
