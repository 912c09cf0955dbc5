package app.qrcode

// ScreenViewModel: the styled-QR designer's view model as screens/MainContent names its second one (its
// save click hands it to QrSaveAction, its tooltip shows the code's text): QrCodeViewModel.
typealias ScreenViewModel = QrCodeViewModel
