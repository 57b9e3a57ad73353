/*
 * Moves a grid cell backwards along one axis when invoked with a Grid, then returns the shared
 * unit value; note the constructor takes amount before axis.
 */
package unnamed;

public final class AxisMoveAction implements ArgTask {

    public final int axis;
    public final Cell target;
    public final int amount;

    public AxisMoveAction(int amount, int axis, Cell target) {
        this.axis = axis;
        this.target = target;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object obj) {
        int axis = this.axis;
        UnitValue unit = UnitValue.INSTANCE;
        int amount = this.amount;
        Cell cell = this.target;
        Grid grid = (Grid) obj;
        // Axis 0 shifts x and any other axis value shifts y, so amount 3 on axis 0 calls
        // moveBy(grid, cell, -3, 0).
        switch (axis) {
            case 0:
                Grid.moveBy(grid, cell, -amount, 0);
                break;
            default:
                Grid.moveBy(grid, cell, 0, -amount);
                break;
        }
        return unit;
    }
}
