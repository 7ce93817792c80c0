/*
 * Executes one Facebook GraphRequest synchronously on an AsyncTask worker thread and delivers the
 * GraphResponse to Callbacks on the main thread.
 */
package android.mibedex.com.imagepicker.asynctasks;

import android.os.AsyncTask;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

public class LoadGraphRequestAsync extends AsyncTask<Void, Void, GraphResponse> {

    public interface Callbacks {
        void onGraphResult(GraphResponse response);
    }

    private GraphRequest request;
    private Callbacks callbacks;

    /**
     * Paging direction the request was built for; not used by the task itself, only read back
     * through getDirection.
     */
    private GraphResponse.PagingDirection direction;

    public LoadGraphRequestAsync(GraphRequest request, GraphResponse.PagingDirection direction, Callbacks callbacks) {
        this.request = request;
        this.direction = direction;
        this.callbacks = callbacks;
    }

    @Override
    protected GraphResponse doInBackground(Void... params) {
        return request.executeAndWait();
    }

    public GraphResponse.PagingDirection getDirection() {
        return direction;
    }

    @Override
    protected void onPostExecute(GraphResponse graphResponse) {
        super.onPostExecute(graphResponse);
        // The response is passed on as returned, without checking it for errors.
        if (callbacks != null) {
            callbacks.onGraphResult(graphResponse);
        }
    }
}
