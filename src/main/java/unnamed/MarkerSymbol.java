package unnamed;

/** A named marker value, told apart by identity. */
public final class MarkerSymbol {
  public final String symbol;
  public final int kind;

  /**
   * Has no equals, so two symbols with the same text are still different markers.
   */
  public MarkerSymbol(String symbol, int kind) {
    this.symbol = symbol;
    this.kind = kind;
  }

  @Override
  public String toString() {
    return "<" + symbol + ">";
  }
}
