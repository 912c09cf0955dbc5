/*
 * Hands every composable one CreateQRViewModel: the static instance field is filled on the first
 * call and read back afterwards, so values one dialog writes are seen by every later caller.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import viewmodels.CreateQRViewModel

/**
 * The source form of QrActions.getCreateQrViewModel: the first view model obtained is kept in
 * CreateQRViewModel.instance and returned on every later call, whatever the caller's owner.
 */
@Composable
fun getCreateQrViewModel(): CreateQRViewModel {
    if (CreateQRViewModel.instance == null) {
        CreateQRViewModel.instance = viewModel<CreateQRViewModel>()
    }
    return CreateQRViewModel.instance as CreateQRViewModel
}
