/*
 * Gathers event parameters in insertion order and writes them into an Android Bundle, choosing the
 * put method by value type. setFloatValue and setIntValue share the "value" key, so the last one
 * called wins.
 */
package pellevan.saykit.core

import android.os.Bundle

class EventParams {
    private val data = LinkedHashMap<String, Any>()

    fun setFloatValue(value: Float) {
        data["value"] = value
    }

    fun setIntValue(value: Int) {
        data["value"] = value
    }

    fun put(key: String, value: String) {
        data[key] = value
    }

    fun toBundle(): Bundle {
        return Bundle().apply {
            for ((key, value) in data) {
                // Only String, Float and Int values can enter the map, so the else branch always
                // receives a String here.
                when (value) {
                    is Float -> putFloat(key, value)
                    is Int -> putInt(key, value)
                    else -> putString(key, value as? String)
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // Map equality ignores order, so two instances with the same entries added in different
        // orders are equal.
        return this === other || other is EventParams && data == other.data
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "Dictionary(data=$data)"
    }
}
