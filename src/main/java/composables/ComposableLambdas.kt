// composables names the runtime's composable lambdas (androidx.compose.runtime.internal); these are the M0 classes.
package composables

/**
 * Code naming KeyedComposableLambda gets exactly M0.ComposableLambda, with no wrapper.
 */
typealias KeyedComposableLambda = M0.ComposableLambda
