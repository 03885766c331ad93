/*
 * Sends a single request to the service interface named
 * "com.google.android.gms.appset.internal.IAppSetService" over a raw binder transaction. The
 * answer comes back later through a callback binder that wraps the caller's task source. The
 * companion adds a Fragment extension that wraps its producers in a ViewModelLazy.
 */
package androidx.collection.internal

import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.appset.zza
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.internal.ads.zzgho
import com.google.android.gms.internal.appset.zzd
import com.google.android.gms.internal.appset.zzg
import com.google.android.gms.internal.appset.zzo
import com.google.android.gms.tasks.TaskCompletionSource
import kotlin.reflect.KClass

class Lock : zzgho, RemoteCall<Any, Any>
{
    companion object
    {
        @JvmStatic
        fun <VM : ViewModel> Fragment.createViewModelLazy(viewModelClass: KClass<VM>, storeProducer: () -> ViewModelStore, extrasProducer: () -> CreationExtras, factoryProducer: () -> ViewModelProvider.Factory): ViewModelLazy<VM>
        {

            // ViewModelLazy takes the factory producer before the extras producer, so the order
            // here differs from this function's parameter order.
            return ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
        }
    }

    // Asks the app set service for its ID info; the result is delivered to the task source through the callback binder.
    @Throws(RemoteException::class)
    override fun accept(clientArg: Any, sourceArg: Any)
    {
        // Both arguments are cast unchecked, so a client or source of any other type fails here
        // with ClassCastException before any parcel is obtained.
        val client: BaseGmsClient<*> = clientArg as zzd
        @Suppress("UNCHECKED_CAST")
        val source = sourceArg as TaskCompletionSource<AppSetIdInfo>
        val service = client.service as zzg
        val parcelable: Parcelable = zza(null, null)
        val callback = zzo(source)
        val obtain = Parcel.obtain()
        obtain.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService")
        // The 1 written before the parcelable marks it as present (non-null), as the reading side
        // expects.
        obtain.writeInt(1)
        parcelable.writeToParcel(obtain, 0)
        obtain.writeStrongBinder(callback)
        val obtain2 = Parcel.obtain()
        try
        {
            // Flags 0 makes this a blocking two-way call that fills obtain2 with the reply.
            service.zza.transact(1, obtain, obtain2, 0)
            // Turns an exception reported by the remote side into a local throw.
            obtain2.readException()
        }
        finally
        {
            // Both parcels go back to the pool even when the transaction or readException throws.
            obtain.recycle()
            obtain2.recycle()
        }
    }
}
