package unnamed;

// clamped mapping: state 0 clamps the primary mapping's result, otherwise the input is
// clamped before the secondary mapping is applied
public final class ClampedMapping implements DoubleMapping {

    public final int state;

    public final MappingConfig mapping;

    public ClampedMapping(final MappingConfig mapping, final int loopState) {
        this.state = loopState;
        this.mapping = mapping;
    }

    @Override
    public final double apply(final double value) {
        return switch (state) {
            case 0 -> ComposeRuntime.clamp(mapping.primary.apply(value), mapping.minValue, mapping.maxValue);
            default -> {
                final var clamped = ComposeRuntime.clamp(value, mapping.minValue, mapping.maxValue);
                yield mapping.secondary.apply(clamped);
            }
        };
    }
}
