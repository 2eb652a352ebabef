/*
 * Reads typed Serializable and Parcelable values from Bundles, Intents, an Activity's launching
 * intent and a Fragment's arguments, hiding the Android 13 API split. Each reified helper checks
 * SDK_INT at run time. On TIRAMISU and later it calls the class-taking getter with T::class.java.
 * On older releases it calls the deprecated untyped getter and casts the result. The Activity and
 * Fragment variants read from intent or requireArguments() and otherwise follow the same branches
 * as the Bundle and Intent ones.
 */
package app.ext

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * On older releases the safe cast as? T turns a value of another type into null instead of
 * throwing, so a missing key and a wrong type look the same to callers.
 */
@Suppress("DEPRECATION")
inline fun <reified T : Serializable> Bundle.getSerializable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializable(
        key,
        T::class.java
    )

    else -> getSerializable(key) as? T
}

@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Bundle.getParcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(key, T::class.java)
    else -> getParcelable(key) as? T
}

@Suppress("DEPRECATION")
inline fun <reified T : Serializable> Activity.getSerializableExtra(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getSerializableExtra(
        key,
        T::class.java
    )

    else -> intent.getSerializableExtra(key) as? T
}

@Suppress("DEPRECATION")
inline fun <reified T : Serializable> Intent.getSerializableExtra(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
        getSerializableExtra(key, T::class.java)

    else -> getSerializableExtra(key) as? T
}

/**
 * This helper is not reified and has no version branch. The cast checks only that the extra is a
 * List or null, so a non-list value throws ClassCastException, and element types are not checked
 * here.
 */
@Suppress("UNCHECKED_CAST", "UNUSED", "DEPRECATION")
fun <T : Serializable?> Activity.getSerializableListExtra(key: String): List<T>? = intent.getSerializableExtra(key) as List<T>?

@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Activity.getParcelableExtra(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getParcelableExtra(
        key,
        T::class.java
    )

    else -> intent.getParcelableExtra(key) as? T
}

/**
 * requireArguments() throws IllegalStateException when the fragment has no arguments Bundle, so
 * this and the other Fragment helpers need arguments set before they are called.
 */
@Suppress("DEPRECATION")
inline fun <reified T : Serializable> Fragment.getSerializableArg(key: String): T? = when {
    else -> requireArguments().let { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(key, T::class.java) else it.getSerializable(key) as? T }
}

@Suppress("UNCHECKED_CAST", "DEPRECATION")
inline fun <reified T : Serializable?> Intent.getSerializableListExtra(key: String): List<T>? =
    getSerializableExtra(key) as List<T>?

@Suppress("DEPRECATION")
inline fun<reified T: Parcelable> Fragment.getParcelableArrayListArg(key: String): List<T>? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
        requireArguments().getParcelableArrayList(key, T::class.java)
    else -> requireArguments().getParcelableArrayList(key)
}

@Suppress("DEPRECATION")
inline fun<reified T: Parcelable> Fragment.getParcelableArg(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
        requireArguments().getParcelable(key, T::class.java)
    else -> requireArguments().getParcelable(key) as? T
}

/**
 * A List type cannot be passed as a Class object, so the TIRAMISU branch asks for any Serializable
 * and then casts. A value that is not a List throws ClassCastException rather than returning null.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
inline fun <reified T : Serializable> Fragment.getSerializableListArg(key: String): List<T>? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
        requireArguments().getSerializable(key, Serializable::class.java) as List<T>?
    else -> requireArguments().getSerializable(key) as List<T>?
}

@Suppress("UNCHECKED_CAST", "DEPRECATION")
inline fun <reified T : Serializable> Bundle.getSerializableList(key: String): List<T>? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
        getSerializable(key, Serializable::class.java) as List<T>?
    else -> getSerializable(key) as List<T>?
}

/**
 * The pre-TIRAMISU getter is generic in its element type, so the list needs no cast, and elements
 * are not checked against T on that path.
 */
@Suppress("DEPRECATION")
inline fun<reified T: Parcelable> Intent.getParcelableArrayListExtra(key: String): List<T>? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
        getParcelableArrayListExtra(key, T::class.java)
    else -> getParcelableArrayListExtra(key)
}

@Suppress("DEPRECATION")
inline fun<reified T: Parcelable> Bundle.getParcelableArrayList(key: String): List<T>? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
        getParcelableArrayList(key, T::class.java)
    else -> getParcelableArrayList(key)
}

@Suppress("DEPRECATION")
inline fun<reified T: Parcelable> Activity.getParcelableArrayListExtra(key: String): List<T>? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
        intent.getParcelableArrayListExtra(key, T::class.java)
    else -> intent.getParcelableArrayListExtra(key)
}

@Suppress("DEPRECATION")
inline fun<reified T: Parcelable> Intent.getParcelableExtra(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
        getParcelableExtra(key, T::class.java)
    else -> getParcelableExtra(key) as? T
}
