/*
 * Forwards analytics calls to an engine that is either passed in or built from an AppController as
 * a BLyticsEngine. User properties are saved to shared preferences and pushed to each platform the
 * engine holds. Tracked events go to a lazily created SessionThread as messages. The zza and zzb
 * overrides treat the engine as zzewf instead, so which methods can run depends on the constructor
 * used.
 */
package com.telriro.blytics;

import android.os.Handler;
import android.os.Message;

import app_controller.AppController;

import com.google.android.gms.internal.ads.zzewf;
import com.google.android.gms.internal.ads.zzewj;
import com.google.android.gms.internal.ads.zzfcd;
import com.google.android.gms.internal.ads.zzfco;
import com.google.android.gms.internal.ads.zzfcp;
import com.google.android.gms.internal.ads.zzfwm;
import com.telriro.blytics.model.Event;

public final class BLytics implements zzfco {

    public static BLytics INSTANCE;

    /**
     * Typed as Object because it holds either kind of engine; each method casts it to the type it
     * needs.
     */
    public final Object engine;

    public BLytics(zzewf engine) {
        this.engine = engine;
    }

    public BLytics(AppController appController) {
        this.engine = new BLyticsEngine(appController);
    }

    /**
     * Runs only on instances built from an AppController, since any other engine fails the cast
     * with ClassCastException; the value is stored in its String.valueOf form.
     */
    public void setUserProperty(Object value, String name) {
        BLyticsEngine bLyticsEngine = (BLyticsEngine) this.engine;
        PropertiesRepositoryImpl propertiesRepository = bLyticsEngine.propertiesRepository;
        String key = "blytics_user.".concat(name);
        propertiesRepository.preferences.edit().putString(key, String.valueOf(value)).apply();
        for (AnalyticsPlatform analyticsPlatform : bLyticsEngine.platforms) {
            analyticsPlatform.setUserProperty(name, String.valueOf(value));
        }
    }

    public void track(Event event) {
        BLyticsEngine bLyticsEngine = (BLyticsEngine) this.engine;
        if (bLyticsEngine.sessionThread == null) {
            bLyticsEngine.sessionThread = new SessionThread(bLyticsEngine);
        }
        SessionThread sessionThread = bLyticsEngine.sessionThread;
        // The message carries a new Event built from the argument rather than the caller's object.
        Event eventCopy = new Event(event);
        // Locking the thread object makes the handler check and the buffering one step against
        // other code that locks the same object.
        synchronized (sessionThread) {
            Message message = new Message();
            message.what = 1;
            message.obj = eventCopy;
            Handler handler = sessionThread.handler;
            if (handler != null) {
                handler.sendMessage(message);
            } else {
                // Handler not ready yet; queue the message until the thread starts
                sessionThread.messageBuf.add(message);
            }
        }
    }

    @Override
    public zzfwm zza(zzfcp input) {
        // Unpacks both fields of the zzewj input and passes them with a null third argument to the
        // engine's zzb.
        zzewj args = (zzewj) input;
        return ((zzewf) this.engine).zzb(args.zzb, args.zza, null);
    }

    @Override
    public void zzb(zzfcd holder) {
        holder.zza = ((zzewf) this.engine).zza();
    }
}
