/*
 * Implements three unrelated callbacks on one class: a component factory that builds a user-agent
 * publisher from the registered library versions and a process-wide registrar, a Crashlytics JSON
 * parser that reads one object into a build-id mapping for an architecture, and a registrar
 * processor that hands back a registrar's components. Only the factory touches shared state, the
 * static registrar instance, which it creates at most once.
 */
package com.google.firebase.components;

import android.util.JsonReader;

import androidx.concurrent.futures.AbstractResolvableFuture$$ExternalSyntheticOutline0;

import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_ApplicationExitInfo_BuildIdMappingForArch;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder$1;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.platforminfo.LibraryVersion;

import java.io.IOException;
import java.util.List;
import java.util.Set;

public final class ComponentRegistrarProcessor$$ExternalSyntheticLambda0
  implements ComponentRegistrarProcessor,
  CrashlyticsReportJsonTransform.ObjectParser, ComponentFactory {

  
    @Override
    public Object create(RestrictedComponentContainer restrictedcomponentcontainer){
           // Every component registered as an unqualified LibraryVersion becomes part of the
           // publisher's input.
           Set libraries = restrictedcomponentcontainer.setOf(Qualified.unqualified(LibraryVersion.class));
                // lazily create the shared registrar (double-checked locking)
                Object instance = GlobalLibraryVersionRegistrar.INSTANCE;
                Object registrar = instance;
                if (instance == null) {
                    synchronized (GlobalLibraryVersionRegistrar.class) {
                      
                        // Re-reading under the lock matters: another thread may have assigned the
                        // instance between the unlocked check and entering this block, and
                        // skipping this check would create a second registrar.
                        registrar = instance = GlobalLibraryVersionRegistrar.INSTANCE;
                        if (instance == null) {
                            GlobalLibraryVersionRegistrar created = new GlobalLibraryVersionRegistrar();
                            // Storing into the static field inside the block lets later callers
                            // find it on the unlocked check and skip locking.
                            registrar = instance = GlobalLibraryVersionRegistrar.INSTANCE  = created;
                           
                        }
                    }
                }
                instance = registrar;
                return new DefaultUserAgentPublisher(libraries,  (GlobalLibraryVersionRegistrar)instance);
           
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {

        String s = null;
        String s1 = null;
        String s2 = null;
        JsonDataEncoderBuilder$1 encoder = CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER;
        reader.beginObject();
        while (reader.hasNext()){
            // Each key is matched by name; a key repeated in the object overwrites the earlier
            // value.
            String name=reader.nextName();
            switch (name){
                case "arch":
                    s=reader.nextString();
                    if (s==null){
                        throw new NullPointerException("Null arch");
                    }
                    break;
                case "libraryName":
                    s1=reader.nextString();
                    if (s1==null){
                        throw new NullPointerException("Null libraryName");
                    } 
                    break;
                case "buildId":
                    s2=reader.nextString();
                    if (s2==null){
                        throw new NullPointerException("Null buildId");
                    }
                    break;
                default:
                    // Unknown keys are consumed and ignored so extra fields do not break parsing.
                    reader.skipValue();
            }
        }
        reader.endObject();
        // Builds a space-prefixed list of missing keys; for example, arch and libraryName absent
        // gives " arch libraryName".
        Object obj1 = "";
        if (s == null) {
            obj1 = "".concat(" arch");
        }

        if (s1 == null) {
            obj1 = ((String)obj1).concat(" libraryName");
        }

        if (s2 == null) {
            obj1 = AbstractResolvableFuture$$ExternalSyntheticOutline0.m((String)obj1, " buildId");
        }

        // An empty list means all three strings were read.
        if (((String)obj1).isEmpty()) {
            return new AutoValue_CrashlyticsReport_ApplicationExitInfo_BuildIdMappingForArch(s, s1, s2);
        }

        // With only arch missing the message reads "Missing required properties: arch".
        throw new IllegalStateException("Missing required properties:".concat(((String)obj1)));

    }

    @Override
    public List processRegistrar(ComponentRegistrar registrar) {
        // Returns the registrar's own list with no filtering.
        return  registrar.getComponents();
    }


}
