package unnamed;

public interface Converter {
  Layout create(LayoutInput input);
}
