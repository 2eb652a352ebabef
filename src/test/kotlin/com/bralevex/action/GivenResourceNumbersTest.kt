/*
 * Walks the nested type classes of five R classes by reflection and checks each static int against
 * the resource table the app runs with. The resource's type name must equal the nested class's
 * name, and its entry name, with dots as underscores, must equal the field name.
 */
package com.bralevex.action

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

/** The numbers in the first commit's R classes name the same resources in the table the app runs with. */
@RunWith(RobolectricTestRunner::class)
class GivenResourceNumbersTest {

    @Test
    fun everyGivenNumberNamesItsResource() {
        val resources = RuntimeEnvironment.getApplication().resources
        val given = listOf(
            R::class.java, com.elvivan.module.alritia.R::class.java, com.elvivan.module.res.R::class.java,
            com.elvivan.module.skin.R::class.java, com.elvivan.module.template.R::class.java
        )
        var checked = 0
        for (r in given) for (type in r.declaredClasses) {
            // styleable fields are attribute indices and arrays, not resource ids, so they are
            // skipped.
            if (type.simpleName == "styleable") continue
            for (field in type.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == Int::class.java }) {
                val id = field.getInt(null)
                assertEquals("${r.name}.${type.simpleName}.${field.name}", type.simpleName, resources.getResourceTypeName(id))
                // Resource names may contain dots, which R field names write as underscores, so
                // the entry name is converted before comparing.
                assertEquals(field.name, resources.getResourceEntryName(id).replace('.', '_'))
                checked++
            }
        }
        // A lower bound on the count keeps the test from passing when the walk finds few or no
        // fields.
        assertTrue(checked >= 371)
    }
}
