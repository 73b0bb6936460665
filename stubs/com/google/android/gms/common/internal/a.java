// Stand-in for Play services' BaseGmsClient: a client of a Google service; keeps its requests for the remote service.
package com.google.android.gms.common.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import unnamed.ListenerHolder;

public class a {
  /** The scopes the client asks for. */
  public Set<Object> scopes;
  /** Told of a failed connection, if set. */
  public ListenerHolder connectionFailedListener;
  public final List<Set<Object>> remoteServiceRequests = new ArrayList<>();

  /** Asks for the remote service with the account accessor and scopes. */
  public void getRemoteService(Object accountAccessor, Set<Object> scopes) {
    remoteServiceRequests.add(scopes);
  }
}
