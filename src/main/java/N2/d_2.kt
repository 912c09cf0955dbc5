/*
 * Builds a view model factory in three steps: create the builder, register an initializer for each
 * view model class, then call build. Initializers must be registered before build, because the
 * factory is made from those added so far.
 */
package N2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import kotlin.reflect.KClass

// R8 name of lifecycle-viewmodel's InitializerViewModelFactoryBuilder, as viewModelFactory { initializer { } }
// leaves it inlined (LazyValueFactory kind 24): d_2(0) builds it (the int is R8's unused marker),
// a(kClass, initializer) is addInitializer, c() is build().
typealias d_2 = InitializerViewModelFactoryBuilder

/**
 * The marker is ignored, and each call returns a new, empty builder.
 */
fun d_2(@Suppress("UNUSED_PARAMETER") marker: Int): InitializerViewModelFactoryBuilder = InitializerViewModelFactoryBuilder()

fun <T : ViewModel> InitializerViewModelFactoryBuilder.a(kClass: KClass<T>, initializer: (CreationExtras) -> T) =
    addInitializer(kClass, initializer)

/**
 * The factory returned here creates each view model by running the initializer registered for its
 * class.
 */
fun InitializerViewModelFactoryBuilder.c(): ViewModelProvider.Factory = build()
