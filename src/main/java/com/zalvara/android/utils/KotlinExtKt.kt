/*
 * Null-guarded variants of let for two to five values: each overload runs its block only when
 * every argument is non-null, passing the smart-cast values, and returns null otherwise. The
 * block's own nullable result passes through unchanged, so a null result cannot tell a skipped
 * block from one that returned null.
 */
@file:JvmName("KotlinExtKt")

package com.zalvara.android.utils

/** Using Safe Let functions */

inline fun <T1: Any, T2: Any, R: Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? {
    // Example: safeLet("a", null) { x, y -> x + y } returns null without calling the block, while
    // safeLet("a", "b") gives "ab".
    return p1?.let { value1 -> p2?.let { value2 -> block(value1, value2) } }
}

inline fun <T1: Any, T2: Any, T3:Any, R: Any> safeLet(p1: T1?, p2: T2?, p3: T3?, block: (T1, T2, T3 ) -> R?): R? {
    return p1?.let { value1 ->
        p2?.let { value2 ->
            p3?.let { value3 ->
                block(value1, value2, value3)
            }
        }
    }
}

inline fun <T1: Any, T2: Any, T3: Any, T4:Any, R: Any> safeLet(p1: T1?, p2: T2?, p3: T3?, p4: T4?, block: (T1, T2, T3, T4) -> R?): R? {
    return p1?.let { value1 ->
        p2?.let { value2 ->
            p3?.let { value3 ->
                p4?.let { value4 ->
                    block(value1, value2, value3, value4)
                }
            }
        }
    }
}

inline fun <T1: Any, T2: Any, T3: Any, T4: Any, T5:Any, R: Any> safeLet(p1: T1?, p2: T2?, p3: T3?, p4: T4?, p5: T5?, block: (T1, T2, T3, T4, T5) -> R?): R? {
    return p1?.let { value1 ->
        p2?.let { value2 ->
            p3?.let { value3 ->
                p4?.let { value4 ->
                    p5?.let { value5 ->
                        block(value1, value2, value3, value4, value5)
                    }
                }
            }
        }
    }
}
