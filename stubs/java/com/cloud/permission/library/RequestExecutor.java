// Stand-in for the cloud permission library's RequestExecutor (lets a Rationale go on with or drop a request).
package com.cloud.permission.library;

public interface RequestExecutor {
    void execute();

    void cancel();
}
