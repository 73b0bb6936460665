/*
 * Answers reflection questions about one Java Class: it finds a method by name and JVM descriptor,
 * sorts the class into a DeclarationKind, and gives its name, enclosing class and type parameters.
 * Kind detection relies on isCompanion and on a field named INSTANCE. Enclosing classes come back
 * as a new wrapper on each call.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;
import kotlin.text.Regex;

/** A class whose members reflection looks up by JVM signature. */
public final class DeclarationContainer implements ClassDeclaration {
    /** The signature given to local properties, which have no members to call. */
    public static final Regex LOCAL_PROPERTY_SIGNATURE = new Regex("<v#(\\d+)>");
    public final Class<?> jClass;

    public DeclarationContainer(Class<?> jClass) {
        this.jClass = jClass;
    }

    /** A method of the class or its superclasses with this name and descriptor, or null. */
    public Method findMethodBySignature(String name, String desc) {
        // Searches the class, then each superclass up to Object. Interfaces are not visited, and
        // the first match wins, so a subclass method hides one with the same signature in its
        // parent.
        for (Class<?> type = jClass; type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(name) && descriptorOf(method).equals(desc)) {
                    return method;
                }
            }
        }
        return null;
    }

    private static String descriptorOf(Method method) {
        // For void f(int, String) this builds "(ILjava/lang/String;)V".
        StringBuilder builder = new StringBuilder("(");
        for (Class<?> parameter : method.getParameterTypes()) {
            builder.append(descriptorOf(parameter));
        }
        return builder.append(')').append(descriptorOf(method.getReturnType())).toString();
    }

    private static String descriptorOf(Class<?> type) {
        if (type.isArray()) {
            // Array names already have descriptor form except for the dots, so
            // "[Ljava.lang.String;" becomes "[Ljava/lang/String;".
            return type.getName().replace('.', '/');
        }
        if (type.isPrimitive()) {
            // The uppercased first letter is right for int, byte, char, short, float and double;
            // void, boolean and long need their own letters.
            return type == void.class ? "V" : type == boolean.class ? "Z" : type == long.class ? "J"
                    : String.valueOf(Character.toUpperCase(type.getName().charAt(0)));
        }
        return "L" + type.getName().replace('.', '/') + ";";
    }

    /** Whether the class is a companion object: its outer class keeps it in a static field of its own name. */
    public boolean isCompanion() {
        Class<?> outer = jClass.getEnclosingClass();
        if (outer == null) {
            return false;
        }
        try {
            Field field = outer.getDeclaredField(jClass.getSimpleName());
            return Modifier.isStatic(field.getModifiers()) && field.getType() == jClass;
        } catch (NoSuchFieldException e) {
            return false;
        }
    }

    @Override
    public DeclarationKind getClassKind() {
        // Annotations are checked first because an annotation type also reports isInterface as
        // true.
        if (jClass.isAnnotation()) {
            return DeclarationKind.ANNOTATION_CLASS;
        }
        if (jClass.isInterface()) {
            return DeclarationKind.INTERFACE;
        }
        if (jClass.isEnum()) {
            return DeclarationKind.ENUM_CLASS;
        }
        try {
            // A companion, or a class declaring a field named INSTANCE of its own type, counts as
            // OBJECT; when neither holds, the result is CLASS.
            return isCompanion() || jClass.getDeclaredField("INSTANCE").getType() == jClass ? DeclarationKind.OBJECT : DeclarationKind.CLASS;
        } catch (NoSuchFieldException e) {
            return DeclarationKind.CLASS;
        }
    }

    @Override
    public Declaration getContainingDeclaration() {
        Class<?> outer = jClass.getEnclosingClass();
        return outer == null ? null : new DeclarationContainer(outer);
    }

    @Override
    public Name getName() {
        return new Name(jClass.getSimpleName());
    }

    @Override
    public TypeConstructor getTypeConstructor() {
        return this::getDeclaredTypeParameters;
    }

    @Override
    public List<?> getDeclaredTypeParameters() {
        return Arrays.asList(jClass.getTypeParameters());
    }

    @Override
    public boolean isInner() {
        // A static nested class is not inner, and a top-level class has no enclosing class, so it
        // is never inner.
        return jClass.getEnclosingClass() != null && !Modifier.isStatic(jClass.getModifiers());
    }
}
