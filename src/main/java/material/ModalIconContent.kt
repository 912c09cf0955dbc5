/*
 * Adapts a three-argument slot lambda to CreateDataContentLambda by dropping the scope argument.
 */
package material

import androidx.compose.runtime.Composer
import app.ui.CreateDataContentLambda
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal

/**
 * One of R8's merged composable lambda classes (BoxScope slots), under the name the created history row
 * calls it by (CardRotate); [kind] 7 is the badge of that row's trailing BadgedBox: the row's favourite
 * heart, the body CreateDataContentLambda draws for its kinds from 6 on (filled when the row is a
 * favourite, 25 dp). Its scan-row twin is B0.C3_2 kind 9.
 */
class ModalIconContent(@JvmField val modal: CreateDataModal, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * composer must be a Composer, or a ClassCastException is thrown, and changed is passed on as
     * received; a new CreateDataContentLambda with the same modal and kind is built on every call.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        CreateDataContentLambda(modal, kind).invoke(composer as Composer, changed)
}
