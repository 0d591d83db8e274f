/*
 * Checks that every id in the generated R classes, styleable aside, resolves to a resource with
 * the same type and entry name, that a string, an animation, a theme attribute and a styleable
 * load, and that each generated ViewBinding inflates. Both tests share one context themed with the
 * app theme. The binding test lists the databinding package on the classpath, calls each class's
 * static inflate by reflection, and checks every public non-static View field.
 */
package com.melvevia.gridmemo

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.Modifier

/** The resource table made by the build matches the committed R.java, and every ViewBinding inflates. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Reviewgrid)

    @Test
    fun everyRIdNamesItsResource() {
        val res = context.resources
        // styleable holds int arrays and attribute indexes, not resource ids, so it is skipped.
        for (type in R::class.java.declaredClasses.filter { it.simpleName != "styleable" }) {
            for (field in type.declaredFields) {
                val id = field.getInt(null)
                assertEquals(field.name, type.simpleName, res.getResourceTypeName(id))
                // Entry names may keep dots that field names turn into underscores, so an entry
                // A.B appears as field A_B.
                assertEquals(field.name, res.getResourceEntryName(id).replace('.', '_'))
            }
        }
        assertTrue(context.getString(R.string.app_name).isNotEmpty())
        assertTrue(AnimationUtils.loadAnimation(context, R.anim.fragment_enter).duration > 0)
        val theme = context.obtainStyledAttributes(intArrayOf(androidx.appcompat.R.attr.windowNoTitle))
        assertTrue(theme.getBoolean(0, false))
        theme.recycle()
        assertEquals(R.attr.explain_content, R.styleable.ExplainView[0])
        assertEquals("attr", res.getResourceTypeName(R.styleable.ExplainView[0]))
    }

    @Test
    fun everyViewBindingInflatesItsLayout() {
        val dir = File(javaClass.classLoader!!.getResource("com/melvevia/gridmemo/databinding")!!.toURI())
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }
        // The floor keeps an empty or wrong directory from passing with no binding checked.
        assertTrue(names.size >= 76)
        val inflater = LayoutInflater.from(context)
        for (name in names) {
            val cls = Class.forName("com.melvevia.gridmemo.databinding." + name.removeSuffix(".class"))
            // Bindings for merge-rooted layouts have only inflate(inflater, parent), which needs a
            // real parent; the others have the three-argument form, called here with no parent.
            val binding = (cls.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                ?.invoke(null, inflater, null, false)
                ?: cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                    .invoke(null, inflater, FrameLayout(context))) as ViewBinding
            for (field in cls.fields.filter { !Modifier.isStatic(it.modifiers) && View::class.java.isAssignableFrom(it.type) }) {
                // A null field fails isInstance, and the message names the class file and the
                // field.
                assertTrue("$name.${field.name}", field.type.isInstance(field.get(binding)))
            }
        }
    }
}
