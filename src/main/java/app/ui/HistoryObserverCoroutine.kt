/*
 * Creates the history view model's database on first use, then watches the CreateDataModal table
 * so that changes to it run the view model observer while the activity's lifecycle allows it.
 */
package app.ui

import app.navigation.NavLambda
import app.qrcode.DataListViewModel
import app.qrcode.FunctionObserver
import app.qrcode.ViewModelObserver
import app.storage.DatabaseProvider
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity

class HistoryObserverCoroutine(
    val viewModel: DataListViewModel,
    val activity: FullScreenDialogsActivity,
) {
    suspend fun invoke() {
        // The provider is created once and kept on the view model, so later calls reuse it and
        // each call only adds another observer.
        if (this.viewModel.database == null) {
            this.viewModel.database =
                DatabaseProvider(
                    activity,
                    2
                )
        }
        viewModel.database!!.getDao().roomDatabase.invalidationTracker.createLiveData(
            arrayOf("CreateDataModal"),
            NavLambda(10)
        ).observe(
            activity,
            FunctionObserver(
                ViewModelObserver(
                    viewModel,
                    0
                ),
                0
            )
        )
    }
}
