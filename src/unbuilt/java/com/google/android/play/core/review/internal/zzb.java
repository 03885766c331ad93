/*
 * Receives incoming Binder transactions for a review-flow callback. Codes above the app range go
 * to Binder's default handling, and other codes must carry the matching interface token. Code 2
 * unmarshals an optional Bundle and hands it to this same object, cast as zzh.
 */
package com.google.android.play.core.review.internal;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.play.core.review.zzh;
import com.yandex.div2.DivContainer$$ExternalSyntheticLambda9;

public class zzb extends Binder implements IInterface {
    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // 16777215 is 0x00FFFFFF, the last transaction code an app interface may define.
        if (code > 16777215) {
            if (super.onTransact(code, parcel, reply, flags)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        zzg callback = (zzg) this;
        boolean handled = false;
        if (code == 2) {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            // A leading int of 0 marks a null Bundle, and any other value means a Bundle follows.
            Bundle bundle = parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
            // Reject parcels carrying more data than expected
            int dataAvail = parcel.dataAvail();
            if (dataAvail > 0) {
                throw new BadParcelableException(DivContainer$$ExternalSyntheticLambda9.m(dataAvail,
                        "Parcel data not fully consumed, unread size: "));
            }
            ((zzh) callback).zzb(bundle);
            handled = true;
        }
        return handled;
    }
}
