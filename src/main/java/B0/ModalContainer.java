package B0;

/** The same class as app.ui.compose.ModalContainer, under the name this package's callers import. */
public class ModalContainer extends app.ui.compose.ModalContainer {
}
