package app.limits;

/**
 * Timing limits of the repeat-touch buttons, in milliseconds. The large limit is the wait before
 * a held button starts repeating, the small limit the wait between repeats.
 */
public final class Limits
{
    public static final Limits reader = new Limits( 400, 100 );

    private final int largeLimit;
    private final int smallLimit;

    private Limits( int largeLimit, int smallLimit )
    {
        this.largeLimit = largeLimit;
        this.smallLimit = smallLimit;
    }

    public int getLargeLimit()
    {
        return largeLimit;
    }

    public int getSmallLimit()
    {
        return smallLimit;
    }

    public int getInitialDelay()
    {
        return largeLimit;
    }

    public int getRepeatDelay()
    {
        return smallLimit;
    }
}
