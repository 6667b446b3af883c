package app.annotations;

/**
 * Ordinal lookup table for switches over {@link types.ValueType}.
 */
public final class ValueTypeSwitchMap {
  /**
   * Indexed by ValueType ordinal. NUMBER maps to case 1 and STRING to case 2. Every other constant
   * stays 0 and matches no case.
   */
  public static final int[] $SwitchMap$types$ValueType = new int[types.ValueType.values().length];

  static {
    $SwitchMap$types$ValueType[types.ValueType.NUMBER.ordinal()] = 1;
    $SwitchMap$types$ValueType[types.ValueType.STRING.ordinal()] = 2;
  }
}
