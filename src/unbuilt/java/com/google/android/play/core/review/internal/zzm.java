/*
 * Routes a pending review request by the client's connection state. With no service and no bind in
 * flight, it queues the request and starts binding. While a bind is in flight, it only queues the
 * request. Once a service is held, it runs the request at once. The connection side drains the
 * queue after binding.
 */
package com.google.android.play.core.review.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Iterator;

public final class zzm extends zzj {
    public final zzt zzb;
    public final com.google.android.play.core.review.zzf zza;

    public zzm(zzt reviewServiceClient, TaskCompletionSource taskCompletionSource, com.google.android.play.core.review.zzf pendingTask) {
        super(taskCompletionSource);
        this.zzb = reviewServiceClient;
        this.zza = pendingTask;
    }

    @Override // com.google.android.play.core.review.internal.zzj
    public final void zza() {
        zzf reviewServiceInterface = this.zzb.zzn;
        ArrayList arrayList = this.zzb.zze;
        zzi logger = this.zzb.zzc;
        if (reviewServiceInterface == null && !this.zzb.zzh) {
            logger.zzd("Initiate binding to the service.");
            arrayList.add(this.zza);
            zzs reviewServiceConnection = new zzs(this.zzb);
            // The flag is set before bindService so that later calls queue their requests instead
            // of binding twice.
            this.zzb.zzh = true;
            this.zzb.zzm = reviewServiceConnection;
            // Flag 1 is Context.BIND_AUTO_CREATE.
            if (!this.zzb.zzb.bindService(this.zzb.zzi, reviewServiceConnection, 1)) {
                logger.zzd("Failed to bind to the service.");
                this.zzb.zzh = false;
                // On failure, every queued request, not only this one, is failed with a zzu
                // exception, and then the queue is emptied.
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    zzu reviewException = new zzu();
                    TaskCompletionSource taskCompletionSource = ((zzj) it.next()).zza;
                    if (taskCompletionSource != null) {
                        taskCompletionSource.trySetException(reviewException);
                    }
                }
                arrayList.clear();
            }
        } else if (this.zzb.zzh) {
            logger.zzd("Waiting to bind to the service.");
            arrayList.add(this.zza);
        } else {
            this.zza.run();
        }
    }
}
