/*
 * Finds every generated *Binding class by listing the class files of the databinding package on
 * the classpath. It then calls each class's static inflate reflectively and records a message for
 * any binding that throws or leaves an instance field null. All failures are gathered before a
 * single assertion, so one run reports every broken layout.
 */
package com.obleren.wisdom.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import com.obleren.wisdom.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.Modifier

/** Every binding class in the build inflates its layout and finds each of its views there. */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // A created screen's context: layouts that declare a fragment inflate only in a FragmentActivity.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before create so that themed attributes in the layouts resolve.
        screen.get().setTheme(R.style.AppTheme)
        val context = screen.create().get()
        // Each resource URL is read as a directory. distinct drops names found under more than one
        // classpath root.
        val names = javaClass.classLoader!!.getResources("com/obleren/wisdom/databinding").toList()
            .flatMap { File(it.toURI()).list()!!.toList() }
            .filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.distinct()
        // This guard keeps an empty or near-empty scan from passing with no failures.
        assertTrue(names.size > 100)
        val failures = names.mapNotNull { name ->
            val type = Class.forName("com.obleren.wisdom.databinding.$name")
            try {
                val parent = FrameLayout(context)
                // This picks an overload taking (inflater, parent) or (inflater, parent, attach).
                // copyOf keeps two or all three arguments: for parameterCount 2 it passes
                // [inflater, parent], for 3 it passes [inflater, parent, false].
                val inflate = type.methods.first { it.name == "inflate" && it.parameterTypes.size >= 2 }
                val args = arrayOf<Any>(LayoutInflater.from(context), parent, false).copyOf(inflate.parameterCount)
                val binding = inflate.invoke(null, *args)
                // Only the first null field is reported, so each binding contributes at most one
                // message.
                type.fields.filter { !Modifier.isStatic(it.modifiers) }
                    .filter { it.get(binding) == null }
                    .map { "$name.${it.name} is null" }
                    .firstOrNull()
            } catch (e: Exception) {
                "$name: ${(e.cause ?: e)}"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
