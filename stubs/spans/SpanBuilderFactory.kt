// Stand-in for spans.SpanBuilderFactory, the same span builder DSL as unnamed.* (see
// ../unnamed/SpanBuilder.kt) under the package that one file imports it from.
package spans

import unnamed.SpanBuilder

object SpanBuilderFactory {
    fun create(block: SpanBuilder.() -> Unit): SpanBuilder = unnamed.SpanBuilderFactory.create(block)
}
