// Stand-in for the app helper androidx.core.app.SafeJobIntentService: a JobIntentService that survives the platform's dequeue SecurityException.
package androidx.core.app;

/**
 * On Android 8+ JobIntentService can throw SecurityException while taking the next piece of work
 * from the job (the job was already finished by the system). That piece is then treated as absent,
 * which ends the work instead of crashing the app.
 */
public abstract class SafeJobIntentService extends JobIntentService {
    @Override
    GenericWorkItem dequeueWork() {
        try {
            return super.dequeueWork();
        } catch (SecurityException e) {
            return null;
        }
    }
}
