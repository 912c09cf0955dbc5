package z5;

/** The same class as dimens.Dimens (text units, fonts and images for the compiled-form code), under the name this package's callers use. */
public class Dimens extends dimens.Dimens {
}
