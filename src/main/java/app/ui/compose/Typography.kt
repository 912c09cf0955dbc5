/*
 * Holds thirty text styles, fifteen base roles from display to label in large, medium and small
 * plus an emphasized twin for each, and gives them value semantics. Equality, hashing and the
 * string form all walk the same thirty fields, so two instances built from equal specs compare
 * equal and hash alike. A new field must be added to all three to keep that true.
 */
package app.ui.compose

import text.TextStyleSpec
import tokens.TypographyDefaults

/**
 * Each emphasized default reads the base parameter actually passed, so Typography(bodyLarge = x)
 * also sets bodyLargeEmphasized to x unless that one is given too.
 */
class Typography(
    val displayLarge: TextStyleSpec = TypographyDefaults.DisplayLarge,
    val displayMedium: TextStyleSpec = TypographyDefaults.DisplayMedium,
    val displaySmall: TextStyleSpec = TypographyDefaults.DisplaySmall,
    val headlineLarge: TextStyleSpec = TypographyDefaults.HeadlineLarge,
    val headlineMedium: TextStyleSpec = TypographyDefaults.HeadlineMedium,
    val headlineSmall: TextStyleSpec = TypographyDefaults.HeadlineSmall,
    val titleLarge: TextStyleSpec = TypographyDefaults.TitleLarge,
    val titleMedium: TextStyleSpec = TypographyDefaults.TitleMedium,
    val titleSmall: TextStyleSpec = TypographyDefaults.TitleSmall,
    val bodyLarge: TextStyleSpec = TypographyDefaults.BodyLarge,
    val bodyMedium: TextStyleSpec = TypographyDefaults.BodyMedium,
    val bodySmall: TextStyleSpec = TypographyDefaults.BodySmall,
    val labelLarge: TextStyleSpec = TypographyDefaults.LabelLarge,
    val labelMedium: TextStyleSpec = TypographyDefaults.LabelMedium,
    val labelSmall: TextStyleSpec = TypographyDefaults.LabelSmall,
    // Emphasized styles default to their base styles.
    val displayLargeEmphasized: TextStyleSpec = displayLarge,
    val displayMediumEmphasized: TextStyleSpec = displayMedium,
    val displaySmallEmphasized: TextStyleSpec = displaySmall,
    val headlineLargeEmphasized: TextStyleSpec = headlineLarge,
    val headlineMediumEmphasized: TextStyleSpec = headlineMedium,
    val headlineSmallEmphasized: TextStyleSpec = headlineSmall,
    val titleLargeEmphasized: TextStyleSpec = titleLarge,
    val titleMediumEmphasized: TextStyleSpec = titleMedium,
    val titleSmallEmphasized: TextStyleSpec = titleSmall,
    val bodyLargeEmphasized: TextStyleSpec = bodyLarge,
    val bodyMediumEmphasized: TextStyleSpec = bodyMedium,
    val bodySmallEmphasized: TextStyleSpec = bodySmall,
    val labelLargeEmphasized: TextStyleSpec = labelLarge,
    val labelMediumEmphasized: TextStyleSpec = labelMedium,
    val labelSmallEmphasized: TextStyleSpec = labelSmall,
) {
    // Compares field by field through each spec's own equals and returns false at the first
    // difference; the order affects only how soon a mismatch stops the check.
    override fun equals(other: Any?): Boolean {
        // The same instance is equal to itself without looking at any field.
        if (this === other) return true
        // Anything that is not a Typography, null included, is never equal.
        if (other !is Typography) return false
        if (displayLarge != other.displayLarge) return false
        if (displayMedium != other.displayMedium) return false
        if (displaySmall != other.displaySmall) return false
        if (headlineLarge != other.headlineLarge) return false
        if (headlineMedium != other.headlineMedium) return false
        if (headlineSmall != other.headlineSmall) return false
        if (titleLarge != other.titleLarge) return false
        if (titleMedium != other.titleMedium) return false
        if (titleSmall != other.titleSmall) return false
        if (bodyLarge != other.bodyLarge) return false
        if (bodyMedium != other.bodyMedium) return false
        if (bodySmall != other.bodySmall) return false
        if (labelLarge != other.labelLarge) return false
        if (labelMedium != other.labelMedium) return false
        if (labelSmall != other.labelSmall) return false
        // Emphasized fields are compared even when they were defaulted, so two instances with
        // equal base styles differ if only one of them overrides an emphasized style.
        if (displayLargeEmphasized != other.displayLargeEmphasized) return false
        if (displayMediumEmphasized != other.displayMediumEmphasized) return false
        if (displaySmallEmphasized != other.displaySmallEmphasized) return false
        if (headlineLargeEmphasized != other.headlineLargeEmphasized) return false
        if (headlineMediumEmphasized != other.headlineMediumEmphasized) return false
        if (headlineSmallEmphasized != other.headlineSmallEmphasized) return false
        if (titleLargeEmphasized != other.titleLargeEmphasized) return false
        if (titleMediumEmphasized != other.titleMediumEmphasized) return false
        if (titleSmallEmphasized != other.titleSmallEmphasized) return false
        if (bodyLargeEmphasized != other.bodyLargeEmphasized) return false
        if (bodyMediumEmphasized != other.bodyMediumEmphasized) return false
        if (bodySmallEmphasized != other.bodySmallEmphasized) return false
        if (labelLargeEmphasized != other.labelLargeEmphasized) return false
        if (labelMediumEmphasized != other.labelMediumEmphasized) return false
        if (labelSmallEmphasized != other.labelSmallEmphasized) return false
        // Reached only when all thirty pairs matched.
        return true
    }

    // Folds the field hashes in the same order as equals, using the usual multiply-by-31 scheme;
    // Int arithmetic wraps on overflow, which only mixes the bits.
    override fun hashCode(): Int {
        // The first field seeds the result and each later one is added after multiplying by 31, so
        // swapping two differing styles between roles changes the hash.
        var result = displayLarge.hashCode()
        result = 31 * result + displayMedium.hashCode()
        result = 31 * result + displaySmall.hashCode()
        result = 31 * result + headlineLarge.hashCode()
        result = 31 * result + headlineMedium.hashCode()
        result = 31 * result + headlineSmall.hashCode()
        result = 31 * result + titleLarge.hashCode()
        result = 31 * result + titleMedium.hashCode()
        result = 31 * result + titleSmall.hashCode()
        result = 31 * result + bodyLarge.hashCode()
        result = 31 * result + bodyMedium.hashCode()
        result = 31 * result + bodySmall.hashCode()
        result = 31 * result + labelLarge.hashCode()
        result = 31 * result + labelMedium.hashCode()
        result = 31 * result + labelSmall.hashCode()
        // A defaulted emphasized style adds the same hash as its base, which still keeps equal
        // objects hashing alike.
        result = 31 * result + displayLargeEmphasized.hashCode()
        result = 31 * result + displayMediumEmphasized.hashCode()
        result = 31 * result + displaySmallEmphasized.hashCode()
        result = 31 * result + headlineLargeEmphasized.hashCode()
        result = 31 * result + headlineMediumEmphasized.hashCode()
        result = 31 * result + headlineSmallEmphasized.hashCode()
        result = 31 * result + titleLargeEmphasized.hashCode()
        result = 31 * result + titleMediumEmphasized.hashCode()
        result = 31 * result + titleSmallEmphasized.hashCode()
        result = 31 * result + bodyLargeEmphasized.hashCode()
        result = 31 * result + bodyMediumEmphasized.hashCode()
        result = 31 * result + bodySmallEmphasized.hashCode()
        result = 31 * result + labelLargeEmphasized.hashCode()
        result = 31 * result + labelMediumEmphasized.hashCode()
        result = 31 * result + labelSmallEmphasized.hashCode()
        return result
    }

    // Builds a debug string naming every field, and each spec prints through its own toString.
    override fun toString(): String {
        // Plain concatenation of thirty name and value pairs in declaration order, base styles
        // first and then the emphasized ones.
        return "Typography(displayLarge=" + displayLarge + ", displayMedium=" + displayMedium +
            ",displaySmall=" + displaySmall + ", headlineLarge=" + headlineLarge +
            ", headlineMedium=" + headlineMedium + ", headlineSmall=" + headlineSmall +
            ", titleLarge=" + titleLarge + ", titleMedium=" + titleMedium +
            ", titleSmall=" + titleSmall + ", bodyLarge=" + bodyLarge +
            ", bodyMedium=" + bodyMedium + ", bodySmall=" + bodySmall +
            ", labelLarge=" + labelLarge + ", labelMedium=" + labelMedium +
            ", labelSmall=" + labelSmall + ", displayLargeEmphasized=" + displayLargeEmphasized +
            ", displayMediumEmphasized=" + displayMediumEmphasized +
            ", displaySmallEmphasized=" + displaySmallEmphasized +
            ", headlineLargeEmphasized=" + headlineLargeEmphasized +
            ", headlineMediumEmphasized=" + headlineMediumEmphasized +
            ", headlineSmallEmphasized=" + headlineSmallEmphasized +
            ", titleLargeEmphasized=" + titleLargeEmphasized +
            ", titleMediumEmphasized=" + titleMediumEmphasized +
            ", titleSmallEmphasized=" + titleSmallEmphasized +
            ", bodyLargeEmphasized=" + bodyLargeEmphasized +
            ", bodyMediumEmphasized=" + bodyMediumEmphasized +
            ", bodySmallEmphasized=" + bodySmallEmphasized +
            ", labelLargeEmphasized=" + labelLargeEmphasized +
            ", labelMediumEmphasized=" + labelMediumEmphasized +
            ", labelSmallEmphasized=" + labelSmallEmphasized + ")"
    }
}
