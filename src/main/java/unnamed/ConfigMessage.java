/*
 * Message holding three ints and a long, whose dispatch maps a method code to layout data, a new
 * instance, a factory or the shared default.
 */
package unnamed;

public final class ConfigMessage extends GeneratedBase {
  private int bitField;
  private int count;
  private int size;
  private long elapsed;

  @Override
  public final Object dispatch(int method, GeneratedBase other) {
    // Codes shift down by one, so method 4 hits case 3 and builds a new instance, and codes
    // outside 3 to 6 return null.
    switch (method - 1) {
      case 2:
          Object[] objects =
              new Object[] {
                "", "", ComposeKeys.VERIFIER, "", ""
              };
          String info =
              "";
          return new MessageLayout(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new ConfigMessage();
      case 4:
        return new InstanceFactory(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
    }
    return null;
  }

  private static final ConfigMessage DEFAULT_INSTANCE;

  static {
    ConfigMessage defaultInstance = new ConfigMessage();
    DEFAULT_INSTANCE = defaultInstance;
    // The default is registered at class load, before dispatch can return it.
    GeneratedBase.registerDefault(ConfigMessage.class, defaultInstance);
  }
}
