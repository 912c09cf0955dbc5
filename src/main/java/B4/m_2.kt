// m_2 stands for kotlin.Lazy (R8 name, B4 being the kotlin package): the designer's lazily made decoder
// (screens/MainContent's triggerUpdate, which its save click hands to QrSaveAction as Lazy<BarcodeDecoder>).
package B4

typealias m_2 = Lazy<*>
