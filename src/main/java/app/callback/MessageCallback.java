/*
 * Declares one callback that receives a message string along with a completion listener.
 */
package app.callback;

import com.emarsys.core.api.result.CompletionListener;

/**
 * Callback interface
 */
public interface MessageCallback
{
    void onMessage(String msg, CompletionListener args);

}
