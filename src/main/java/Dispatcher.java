//
//
//****************************************************************************
//
// Sends messages to, and receives them from, the application and its
// documents.
//
public interface Dispatcher 
{
    public void broadcastMessage(int message, Object admin, int mode, Object data);

    public void listenToMessage(int message, Object admin, int mode, Object data);
}
