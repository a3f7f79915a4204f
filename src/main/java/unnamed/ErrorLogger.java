package unnamed;

public class ErrorLogger extends ErrorHandlerBase {
    public ErrorLogger(ParentContext parentContext, boolean active) {
        super(parentContext, active);
    }

    /**
     * Always reports the error as handled after passing it to ErrorHandler with this context.
     */
    @Override
    public final boolean handleError(Throwable th) {
        ErrorHandler.handleException(context, th);
        return true;
    }
}
