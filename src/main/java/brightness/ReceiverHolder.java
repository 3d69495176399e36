/*
 * Creates an instance on class load and publishes it in the static instance field.
 */
package brightness;

public final class ReceiverHolder
{
    static
    {
        new ReceiverHolder();
    }

    public ReceiverHolder()
    {
        ReceiverHolder.instance = this;

    }

    public static ReceiverHolder instance;

}
