/*
 * Runs once the connection delivers a binder. It turns the binder into the service interface,
 * using the in-process object when queryLocalInterface finds one and the zzd wrapper otherwise. It
 * stores the interface on the client and registers the client's death recipient. It then clears
 * the binding flag and replays every request queued while binding.
 */
package com.google.android.play.core.review.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import java.util.Iterator;

public final class zzp extends zzj {
    public final zzs zzb;
    public final IBinder zza;

    public zzp(zzs reviewServiceConnection, IBinder iBinder) {
        super();
        this.zzb = reviewServiceConnection;
        this.zza = iBinder;
    }

    @Override // com.google.android.play.core.review.internal.zzj
    public final void zza() {
        zzf service;
        if (this.zza == null) {
            service = null;
        } else {
            IInterface localInterface = this.zza.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
            service = localInterface instanceof zzf ? (zzf) localInterface : new zzd(this.zza);
        }
        this.zzb.zza.zzn = service;
        zzt reviewServiceClient = this.zzb.zza;
        reviewServiceClient.zzc.zzd("linkToDeath");
        try {
            reviewServiceClient.zzn.asBinder().linkToDeath(reviewServiceClient.zzk, 0);
        } catch (RemoteException e) {
            Object[] args = new Object[0];
            zzi logger = reviewServiceClient.zzc;
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", zzi.zzf(logger.zza, "linkToDeath failed", args), e);
            }
        }
        // Clearing the flag first means a replayed request that reaches zzm sees a held service
        // and runs directly, rather than appending to the list being iterated.
        this.zzb.zza.zzh = false;
        Iterator it = this.zzb.zza.zze.iterator();
        while (it.hasNext()) {
            ((Runnable) it.next()).run();
        }
        this.zzb.zza.zze.clear();
    }
}
