package unnamed;

/** Makes flexible types while types are read from metadata. */
public interface FlexibleTypeFactory {
    KotlinTypeNode getType();

    KotlinTypeNode createFlexibleType(TypeProto proto, String flexibleId, SimpleTypeNode lower, SimpleTypeNode upper);
}
