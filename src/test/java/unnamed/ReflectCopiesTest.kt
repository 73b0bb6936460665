/*
 * Builds small descriptor, identifier and comparator objects by hand and checks what they compute.
 * The areas covered are class identifiers, function-kind lookup by name prefix and arity, value
 * parameters and their copies, constructor copies that take parameter names from their types,
 * substitution by type-parameter index, and the `MemberComparator` modes selected by an integer.
 * The helpers `function` and `typeOf` create descriptors and type nodes, and the private classes
 * implement the declaration interfaces just far enough to be sorted. The one shared state is
 * `ComponentPriorities.PRIORITIES`, a static map the comparator test writes into and leaves
 * filled.
 */
package unnamed

import android.view.View
import expo.modules.video.VideoView
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReflectCopiesTest {
  @Test
  fun classIdsJoinNestAndPrint() {
    // With an empty package there is no prefix: both the joined name and the internal name are
    // just "Outer". `toString` still writes the package/class separator, giving "/Outer".
    val root = ClassIdentifier(QualifiedName(""), QualifiedName("Outer"), false)
    assertEquals(listOf("Outer", "Outer", "/Outer"), listOf(root.join().toString(), root.toInternalName(), root.toString()))
    // A top-level class has no enclosing class.
    assertNull(root.outer)
    val nested = ClassIdentifier(QualifiedName("a.b"), QualifiedName("Outer.Inner"), false)
    // The package part uses dots when joined and slashes in the internal form. The nesting dot
    // between Outer and Inner stays a dot in both forms.
    assertEquals(listOf("a.b.Outer.Inner", "a/b/Outer.Inner", "a/b/Outer.Inner"), listOf(nested.join().toString(), nested.toInternalName(), nested.toString()))
    assertTrue(nested.isNested && !root.isNested)
    // `outer` drops the last segment of the relative name, so Outer.Inner gives Outer in the same
    // package.
    assertEquals(ClassIdentifier(QualifiedName("a.b"), QualifiedName("Outer"), false), nested.outer)
    // `transform` appends one more nested segment to the relative name.
    assertEquals("a/b/Outer.Inner.Deep", nested.transform(Name("Deep")).toInternalName())
    // A relative name containing a slash is wrapped in backquotes in the internal name, so it
    // can't be read as a package separator.
    assertEquals("a/`x/y`", ClassIdentifier(QualifiedName("a"), QualifiedName("x/y"), false).toInternalName())
    // The third constructor flag takes part in equality.
    assertNotEquals(ClassIdentifier(QualifiedName("a.b"), QualifiedName("Outer.Inner"), true), nested)
    // Equal identifiers give equal hash codes.
    assertEquals(ClassIdentifier(QualifiedName("a.b"), QualifiedName("Outer.Inner"), false).hashCode(), nested.hashCode())
  }

  @Test
  fun functionKindsByPrefixAndArity() {
    // `findMatch` splits a simple name into a known prefix for that package plus a decimal arity.
    // The prefix picks the kind entry, for example "KSuspendFunction2" in kotlin.reflect gives
    // EntryFour with arity 2.
    val lookup = PrefixLookup.DEFAULT
    val suspend = lookup.findMatch(QualifiedName("kotlin.reflect"), "KSuspendFunction2")!!
    assertEquals(listOf<Any>(EntryFour.INSTANCE, 2), listOf(suspend.entry, suspend.arity))
    val plain = lookup.findMatch(QualifiedName("kotlin"), "Function10")!!
    assertEquals(listOf<Any>(EntryOne.INSTANCE, 10), listOf(plain.entry, plain.arity))
    assertEquals(EntryTwo.INSTANCE, lookup.findMatch(QualifiedName("kotlin.coroutines"), "SuspendFunction0")!!.entry)
    // The prefix is known only in its own package; the same name in java.util gives null.
    assertNull(lookup.findMatch(QualifiedName("java.util"), "Function1"))
    // A name with no digits after the prefix has no arity and gives null.
    assertNull(lookup.findMatch(QualifiedName("kotlin"), "Function"))
    // Trailing characters after the digits also reject the match.
    assertNull(lookup.findMatch(QualifiedName("kotlin"), "Function2x"))
  }

  /**
   * A non-null `kotlin.Int` type with no arguments, reused as the parameter type in the descriptor
   * tests.
   */
  private val int = SimpleTypeNode(TypeConstructorNode.ofClass("kotlin.Int"), emptyList(), false)

  /**
   * Creates a function descriptor of the given kind, with one value parameter per pair. Each
   * parameter's index is its position in the list.
   */
  private fun function(name: String, kind: Int, vararg parameters: Pair<String, KotlinTypeNode>): DescriptorBase {
    val function = DescriptorBase.create(null, Name(name), kind, SourceElement.NO_SOURCE)
    parameters.forEachIndexed { i, (n, type) ->
      function.valueParameters.add(ValueParameterDescriptorImpl(function, null, i, Annotations.EMPTY, Name(n), type, true, false, false, null, SourceElement.NO_SOURCE))
    }
    return function
  }

  @Test
  fun valueParametersFollowOverridesCopiesAndRenderers() {
    val parent = function("f", 1, "a" to int, "b" to int)
    val child = function("f", 1, "x" to int, "y" to int).apply { overridden.add(parent) }
    // A parameter's overridden set is the parameter at the same index in each function its owner
    // overrides. The names may differ, as here: "y" maps to "b".
    assertEquals(listOf(parent.valueParameters[1]), child.valueParameters[1].overridden.toList())
    val owner = function("g", 1)
    // `copy` takes a new owner, name and index.
    val copy = child.valueParameters[0].copy(owner, Name("z"), 3)
    // The new name, index and owner come from the `copy` arguments, and the flag comes out true.
    assertEquals(listOf<Any>("z", 3, true, owner), listOf(copy.name.asString(), copy.index, copy.primaryFlag, copy.container))
    // A copy counts as its own original, not as a link back to the source parameter.
    assertSame(copy, copy.original)
    // With a kind-2 source function the flag comes out false, although both copies have the same
    // kind-1 owner.
    assertFalse(function("h", 2, "a" to int).valueParameters[0].copy(owner, Name("z"), 0).primaryFlag)
    // An empty substitution returns the same instance. Any non-empty substitutor fails with
    // `AssertionError` instead.
    assertSame(copy, copy.substitute(Substitutions.EMPTY))
    assertThrows(AssertionError::class.java) { copy.substitute(TypeSubstitutor(mapOf("T" to int))) }
    // With renderer mode 16 and no visibility, `accept` returns null.
    assertNull(copy.accept(DescriptorRenderer(16, null), StringBuilder()))
    val rendered = StringBuilder().also { copy.accept(DescriptorRenderer(1, DescriptorVisibility()), it) }
    // Mode 1 with a visibility writes the parameter as "value-parameter name: type".
    assertEquals("value-parameter z: kotlin.Int", rendered.toString())
  }

  @Test
  fun constructorsTakeParameterNamesFromTheirTypes() {
    val owner = SimpleClassDescriptor(Name("Size"), null)
    // Local factory for descriptors owned by `Size`. They are built with kind 1 and a true flag,
    // and their parameters take the given names and types in order.
    fun constructor(vararg parameters: Pair<String, KotlinTypeNode>) = FunctionInvokeDescriptor(owner, null, 1, true).apply {
      parameters.forEachIndexed { i, (n, type) ->
        valueParameters.add(ValueParameterDescriptorImpl(this, null, i, Annotations.EMPTY, Name(n), type, false, false, false, null, SourceElement.NO_SOURCE))
      }
    }
    // Both parameter types carry names that differ from the declared names p0 and p1.
    val named = constructor("p0" to ParameterNamedType(int, Name("width")), "p1" to ParameterNamedType(int, Name("height")))
    // Copying with an empty substitution renames each parameter after the name its type carries.
    val renamed = named.doSubstitute(named.newCopyBuilder(Substitutions.EMPTY)) as DescriptorBase
    assertEquals(listOf("width", "height"), renamed.valueParameters.map { it.name.asString() })
    // Every name came from a type, so none is counted as synthesized.
    assertFalse(renamed.hasSynthesizedParameterNames)
    val matching = constructor("width" to ParameterNamedType(int, Name("width")))
    // When the declared name already equals the type's name, the copy keeps it.
    val kept = matching.doSubstitute(matching.newCopyBuilder(Substitutions.EMPTY))
    assertEquals(listOf("width"), (kept as DescriptorBase).valueParameters.map { it.name.asString() })
    // Only the first type carries a name. The second parameter keeps its declared name p1.
    val partly = constructor("p0" to ParameterNamedType(int, Name("w")), "p1" to int)
    val synthesized = partly.doSubstitute(partly.newCopyBuilder(Substitutions.EMPTY)) as DescriptorBase
    assertEquals(listOf("w", "p1"), synthesized.valueParameters.map { it.name.asString() })
    // A mix of type-derived and declared names marks the copy as having synthesized names, and the
    // copy is an operator.
    assertTrue(synthesized.hasSynthesizedParameterNames && synthesized.isOperator)
    // A kind of 0 with null trailing arguments ends in `NullPointerException`.
    assertThrows(NullPointerException::class.java) { named.createSubstitutedCopy(0, Annotations.EMPTY, owner, null, null, SourceElement.NO_SOURCE) }
    // Null annotations also end in `NullPointerException`, even with kind 1.
    assertThrows(NullPointerException::class.java) { named.createSubstitutedCopy(1, null, owner, null, null, SourceElement.NO_SOURCE) }

    // The clone scope for any class declares exactly one function.
    val clone = CloneFunctionDescriptor(StorageManager(), SimpleClassDescriptor(Name("Foo"), null)).computeDeclaredFunctions().single() as DescriptorBase
    // That function is `clone`: open, with no parameters, returning kotlin.Any, and protected.
    assertEquals(listOf<Any?>("clone", Modality.OPEN, 0, "kotlin.Any", VisibilityConstants.PROTECTED), listOf(clone.name.asString(), clone.modality, clone.valueParameters.size, clone.returnType.toString(), clone.visibility))
  }

  /**
   * Test type parameter. The identity object lets two parameters with the same index still count
   * as different.
   */
  private class TypeParameter(private val index: Int, private val identity: Any) : IndexedDescriptor {
    override fun getIndex() = index
    override fun getVariance() = ProjectionVariance.INVARIANT
    override fun getUpperBounds() = emptyList<KotlinTypeNode>()
    override fun getIdentity() = identity
    override fun getContainingDeclaration(): Declaration? = null
    override fun getName() = Name("T$index")
  }

  /**
   * A type whose constructor has the TYPE_PARAMETER kind and points back at the given parameter.
   */
  private fun typeOf(parameter: TypeParameter) = SimpleTypeNode(
    TypeConstructorNode("T", TypeConstructorNode.TYPE_PARAMETER, emptyList(), emptyList(), false, parameter), emptyList(), false)

  @Test
  fun substitutionByTypeParameterIndexAndBoundCalls() {
    val parameters = arrayOf<IndexedDescriptor>(TypeParameter(0, "A"), TypeParameter(1, "B"))
    val results = arrayOf(IndexedResult("first"), IndexedResult("second"))
    // The resolver maps a type-parameter type to the result at the same array position.
    val resolver = IndexedFieldResolver(parameters, results, true)
    // Index 1 with identity "B" matches the second parameter, so it yields `results[1]`.
    assertSame(results[1], resolver.get(typeOf(TypeParameter(1, "B"))))
    // The same index with another identity is not the same parameter, so there is no result.
    assertNull(resolver.get(typeOf(TypeParameter(1, "other"))))
    // An index past both arrays yields null rather than throwing.
    assertNull(resolver.get(typeOf(TypeParameter(5, "B"))))
    // A type that isn't a type parameter has no mapping.
    assertNull(resolver.get(int))
    assertFalse(resolver.isEmpty)
    assertTrue(resolver.flag)

    // Binds `String.concat` to the receiver "ab". `call` passes the array as the method's
    // arguments.
    val concat = ReflectiveMethodInvoker(String::class.java.getMethod("concat", String::class.java), "ab")
    assertEquals("abc", concat.call(arrayOf("c")))
    // Two arguments for a one-parameter method make reflective `invoke` throw
    // `IllegalArgumentException`.
    assertThrows(IllegalArgumentException::class.java) { concat.call(arrayOf("c", "d")) }
  }

  /**
   * Minimal declaration stubs, just enough for `MemberComparator(0)` to rank them by kind and
   * name.
   */
  private open class Decl(private val name: String) : Declaration {
    override fun getContainingDeclaration(): Declaration? = null
    override fun getName() = Name(name)
  }

  private class EnumEntry(name: String) : Decl(name), ClassDeclaration {
    override fun getClassKind() = DeclarationKind.ENUM_ENTRY
    override fun getTypeConstructor() = null
    override fun getDeclaredTypeParameters() = emptyList<Any>()
    override fun isInner() = false
  }

  private class Property(name: String, private val receiver: Any?) : Decl(name), PropertyDeclaration {
    override fun getReceiver() = receiver
  }

  private class Alias(name: String) : Decl(name), AliasDeclaration

  /**
   * Marker classes for the priority modes. Greater gets priority 5 below; Lesser has no entry in
   * the map.
   */
  class Lesser : RegisteredComponent

  class Greater : RegisteredComponent

  @Test
  fun comparatorsSortEachKind() {
    // A function with an extension receiver. Mode 0 ranks it after a plain function even though
    // "ext" sorts before "fun".
    val extension = function("ext", 1).apply { extensionReceiver = "Int" }
    val declarations = listOf(Decl("z"), Alias("alias"), extension, function("fun", 1), Property("b", "Int"), Property("a", null),
      EnumEntry("E"), Decl("a"))
    // Trace: enum entry E, then properties a and b, then function fun, then extension ext, then
    // alias, then plain declarations a and z by name.
    assertEquals(listOf("E", "a", "b", "fun", "ext", "alias", "a", "z"), declarations.sortedWith(MemberComparator(0)).map { it.name.asString() })
    // Ranking a null declaration throws `IllegalArgumentException`.
    assertThrows(IllegalArgumentException::class.java) { MemberComparator.rankDescriptor(null) }

    // Mode 1 orders these names SSL before TLS, and a name before its longer extension.
    assertEquals(listOf("SSL_AES_128", "TLS_AES_256", "TLS_AES_256_GCM"), listOf("TLS_AES_256_GCM", "TLS_AES_256", "SSL_AES_128").sortedWith(MemberComparator(1)))
    val app = RuntimeEnvironment.getApplication()
    val low = View(app).apply { z = 1f; top = 20 }
    val high = View(app).apply { z = 5f; top = 10 }
    // Modes 3 and 24 put the view with the larger z first, although its top is smaller.
    assertEquals(listOf(high, low), listOf(low, high).sortedWith(MemberComparator(3)))
    assertEquals(listOf(high, low), listOf(low, high).sortedWith(MemberComparator(24)))

    // Writes into a static map keyed by canonical name, and the entry stays after the test. The
    // `?: ""` only covers a class with no canonical name.
    ComponentPriorities.PRIORITIES[Greater::class.java.canonicalName ?: ""] = 5
    val components = listOf(Lesser(), Greater())
    // Modes 6 and 23 sort the class with the higher priority first; Greater has 5 and Lesser has
    // none.
    assertEquals(listOf(Greater::class.java, Lesser::class.java), components.sortedWith(MemberComparator(6)).map { it.javaClass })
    assertEquals(listOf(Greater::class.java, Lesser::class.java), components.sortedWith(MemberComparator(23)).map { it.javaClass })

    val far = PrefetchTask(low, false, 10, 50)
    val near = PrefetchTask(low, false, 10, 5)
    val fast = PrefetchTask(low, false, 30, 90)
    val now = PrefetchTask(low, true, 0, 99)
    val detached = PrefetchTask(null, true, 99, 0)
    // Trace of mode 7: the task without a view goes last. The one with the true flag comes first.
    // The rest follow larger third argument first (30 before 10), and ties go to the smaller
    // fourth argument (5 before 50).
    assertEquals(listOf(now, fast, near, far, detached), listOf(detached, far, near, fast, now).sortedWith(MemberComparator(7)))

    // Modes 5, 12, 21 and 11 sort ascending by key, order, the pair's first element and the video
    // view id.
    assertEquals(listOf("a", "b"), listOf(MemberEntry("b"), MemberEntry("a")).sortedWith(MemberComparator(5)).map { it.key })
    assertEquals(listOf(1, 7), listOf(OrderedItem(7), OrderedItem(1)).sortedWith(MemberComparator(12)).map { it.order })
    assertEquals(listOf(1, 2), listOf(2 to "b", 1 to "a").sortedWith(MemberComparator(21)).map { it.first })
    assertEquals(listOf("a", "b"), listOf(VideoView(app, "b"), VideoView(app, "a")).sortedWith(MemberComparator(11)).map { it.videoViewId })
    // Mode 10 puts PRIVATE before PUBLIC.
    assertEquals(listOf(VisibilityConstants.PRIVATE, VisibilityConstants.PUBLIC),
      listOf(VisibilityConstants.PUBLIC, VisibilityConstants.PRIVATE).sortedWith(MemberComparator(10)))
  }

  @Test
  fun smallTypes() {
    val status = NullabilityQualifierWithMigration(NullabilityQualifier.NOT_NULL, true)
    // The last argument is a mask of fields to keep from `status`. Bit 1 keeps the qualifier
    // NOT_NULL and takes the new flag false.
    assertEquals(NullabilityQualifierWithMigration(NullabilityQualifier.NOT_NULL, false),
      NullabilityQualifierWithMigration.copy(status, NullabilityQualifier.NULLABLE, false, 1))
    // Bit 2 keeps the flag true and takes the new qualifier NULLABLE.
    assertEquals(NullabilityQualifierWithMigration(NullabilityQualifier.NULLABLE, true),
      NullabilityQualifierWithMigration.copy(status, NullabilityQualifier.NULLABLE, false, 2))
    // The one-argument constructor does not give the true flag.
    assertNotEquals(status, NullabilityQualifierWithMigration(NullabilityQualifier.NOT_NULL))
    // Equality of the key ignores the source element and compares only the name.
    assertEquals(NameSourceKey(Name("x"), SourceElement.NO_SOURCE), NameSourceKey(Name("x"), SourceElement("elsewhere")))
    // Variance entries are numbered 0 to 3 in declaration order.
    assertEquals(listOf(0, 1, 2, 3), Variance.values().map { it.value })

    val collected = mutableSetOf<Any>()
    val start = object : TreeNode { override fun getKind() = ChildrenKind(listOf("own")) }
    val parent = object : TreeNode { override fun getKind() = ChildrenKind(listOf("a", "b")) }
    val leaf = object : TreeNode { override fun getKind() = object : NodeKind {} }
    // The lambda casts to `ChildrenKind`, so `visit` must not call it for a node of any other
    // kind.
    val visitor = ChildCollectingVisitor(start, collected) { kind: Any? -> (kind as ChildrenKind).children }
    // The start node and the leaf give true. The parent gives false after adding its children to
    // `collected`.
    assertEquals(listOf(true, false, true), listOf(start, parent, leaf).map { visitor.visit(it) })
    // Only the parent's children are collected. The start node's own child "own" is not.
    assertEquals(setOf("a", "b"), collected)
  }
}
