/*
 * Tests the health-client message layer under Robolectric. It covers protobuf-lite style request
 * builders and their numbered dynamicMethod hooks, wire round trips, parcel wrappers, binder calls
 * through a proxy to a recording service, a SQLite event store, a menu click handler and a few
 * runtime helpers. Each request message is built the same way: call copyOnWrite on a builder,
 * mutate builder.instance through static adders, then call build. New cases must keep that order.
 * HealthServiceRequestHandler takes an owner, an integer code and an argument, and the tests show
 * different codes leading perform, execute or onMenuItemClick to do different work.
 */
package unnamed

import android.os.Parcel
import androidx.health.platform.client.proto.PermissionProto
import androidx.health.platform.client.service.HealthDataServiceBinder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.fakes.RoboMenuItem

/**
 * Robolectric supplies working Parcel, SQLite and menu item classes, so these Android pieces run
 * in a plain JVM test.
 */
@RunWith(RobolectricTestRunner::class)
class HealthClientMessagesTest {
  /**
   * The application context is only needed to open the event database file.
   */
  private val app = RuntimeEnvironment.getApplication()

  /**
   * Builds a request with two Steps uids (ids a and b) in uids and one Weight uid (c) in
   * clientIds. The counts and values checked after the round trip in dynamicMethodsAndTheWireForm
   * come from here.
   */
  private fun deleteRequest(): ClientIdsRequest {
    val builder = ClientIdsRequest.newBuilder()
    // copyOnWrite must come before builder.instance is touched. buildersCopyBuiltMessages shows
    // that this call keeps an already built message from seeing later additions.
    builder.copyOnWrite()
    ClientIdsRequest.addAllUids(builder.instance as ClientIdsRequest, listOf(Uid.of("Steps", "a"), Uid.of("Steps", "b")))
    ClientIdsRequest.addAllClientIds(builder.instance as ClientIdsRequest, listOf(Uid.of("Weight", "c")))
    return builder.build() as ClientIdsRequest
  }

  @Test
  fun buildersCopyBuiltMessages() {
    // Checks that build hands out a message that later builder edits do not change: built keeps 1
    // uid while the builder's instance grows to 2.
    val builder = ClientIdsRequest.newBuilder()
    builder.copyOnWrite()
    ClientIdsRequest.addAllUids(builder.instance as ClientIdsRequest, listOf(Uid.of("Steps", "a")))
    val built = builder.build() as ClientIdsRequest
    // This second copyOnWrite, after build, separates the builder's instance from built. The two
    // size asserts below depend on it.
    builder.copyOnWrite()
    ClientIdsRequest.addAllUids(builder.instance as ClientIdsRequest, listOf(Uid.of("Steps", "b")))
    assertEquals(1, built.uids.size)
    assertEquals(2, (builder.instance as ClientIdsRequest).uids.size)
    assertTrue((ClientIdsRequest.newBuilder().instance as ClientIdsRequest).uids.isEmpty())
    // On a built message, dynamicMethod(5) yields a fresh empty instance, not one holding the
    // built message's uids.
    assertTrue((built.dynamicMethod(5) as ClientIdsRequest).uids.isEmpty())
    // A null element in the list makes the adder throw NullPointerException.
    assertThrows(NullPointerException::class.java) { ClientIdsRequest.addAllClientIds(builder.instance as ClientIdsRequest, listOf(null)) }
  }

  @Test
  fun dynamicMethodsAndTheWireForm() {
    val request = deleteRequest()
    // The assertions below fix how this message answers each code: 0 gives byte 1, 1 gives null, 2
    // a MessageInfoTable, 3 a new message, 4 a builder, 6 the same instance on every call, and 7
    // throws UnsupportedOperationException.
    assertEquals(1.toByte(), request.dynamicMethod(0))
    assertNull(request.dynamicMethod(1))
    assertTrue(request.dynamicMethod(2) is MessageInfoTable)
    assertTrue(request.dynamicMethod(3) is ClientIdsRequest)
    assertTrue(request.dynamicMethod(4) is GeneratedMessageBuilder)
    assertSame(request.dynamicMethod(6), request.dynamicMethod(6))
    assertThrows(UnsupportedOperationException::class.java) { request.dynamicMethod(7) }

    // parseFrom keeps repeated fields in order and keeps uids apart from clientIds: 2 and 1
    // entries, ids a then b, and a Weight type on the client id.
    val parsed = ClientIdsRequest.parseFrom(request.toByteArray())
    assertEquals(listOf(2, 1), listOf(parsed.uids.size, parsed.clientIds.size))
    assertEquals(listOf("a", "b"), parsed.uids.map { (it as Uid).id })
    assertEquals("Weight", (parsed.clientIds[0] as Uid).dataType)
    val bytes = request.toByteArray()
    // Cutting the last 3 bytes leaves the encoding incomplete, and parseFrom reports this as
    // ProtoParseException.
    assertThrows(ProtoParseException::class.java) { ClientIdsRequest.parseFrom(bytes.copyOf(bytes.size - 3)) }

    val read = DataTypeIdPairMessage.newBuilder()
    read.copyOnWrite()
    DataTypeIdPairMessage.setDataTypeIdPair(read.instance as DataTypeIdPairMessage, Uid.of("Steps", "x"))
    // Re-encoding a parsed single-pair message yields exactly the same bytes.
    assertArrayEquals(read.build().toByteArray(), DataTypeIdPairMessage.parseFrom(read.build().toByteArray()).toByteArray())
    val filter = DataFilterMessage.newBuilder()
    filter.copyOnWrite()
    DataFilterMessage.addAllDataType(filter.instance as DataFilterMessage, arrayListOf(DataTypeItem.of("Steps"), DataTypeItem.of("Weight")))
    // For the repeated data-type filter, only the encoded length is compared, not the bytes.
    assertEquals(filter.build().toByteArray().size, DataFilterMessage.parseFrom(filter.build().toByteArray()).toByteArray().size)
  }

  @Test
  fun insertParcelsCarryTheirEntries() {
    val entries = ProtoArrayList(listOf(Uid.of("Steps", "1"), Uid.of("Steps", "2")))
    // toProto exposes the entries as the RequestProto payload, equal element by element.
    assertEquals(entries.toList(), (ProtoRequestParcel(entries).toProto() as RequestProto).payload)
    val parcel = Parcel.obtain()
    ProtoRequestParcel(entries).writeToParcel(parcel, 0)
    // The parcel must be rewound to position 0 after writing. Otherwise createFromParcel would
    // start reading at the end of what was just written.
    parcel.setDataPosition(0)
    assertEquals(listOf("1", "2"), ProtoRequestParcel.CREATOR.createFromParcel(parcel).request.map { (it as Uid).id })
  }

  @Test
  fun binderCallsCarryTokenClientRequestAndCallback() {
    // The binder records each transact as a call holding its code and data parcel, and its failure
    // field makes the next call throw.
    val service = HealthDataServiceBinder()
    val proxy = HealthDataServiceProxy(service)
    val connection = HealthDataServiceConnection(ClientInfo("app.lorvilix.app", 35))
    val entries = ProtoArrayList(listOf(Uid.of("Steps", "1"), Uid.of("Steps", "2")))
    // Code 3 with a request parcel goes out as transaction 10. Code 1 with a permission set goes
    // out as 23, and the calls are kept in that order.
    HealthServiceRequestHandler(connection, 3, ProtoRequestParcel(entries)).perform(proxy, ResultReceiverStub())
    val permissions = setOf("android.permission.health.READ_STEPS", "android.permission.health.WRITE_WEIGHT")
      .map { PermissionProto.Permission.newBuilder().setPermission(it).build() }.toSet()
    HealthServiceRequestHandler(connection, 1, permissions).perform(proxy, ResultReceiverStub())
    assertEquals(listOf(10, 23), service.calls.map { it.code })

    // The insert data must be read back in write order: a 1, the ClientInfo, another 1, the
    // request parcel with both entries, then the callback binder. Reading out of order would
    // misparse every later field.
    val insert = service.calls[0].data
    assertEquals(1, insert.readInt())
    assertEquals("app.lorvilix.app", ClientInfo.CREATOR.createFromParcel(insert).packageName)
    assertEquals(1, insert.readInt())
    assertEquals(2, ProtoRequestParcel.CREATOR.createFromParcel(insert).request.size)
    assertTrue(insert.readStrongBinder() is ResponseCallback)
    val permissionCall = service.calls[1].data
    // The first int and the ClientInfo are read only to reach the next int, which the test expects
    // to be 2, the size of the permission set.
    permissionCall.readInt()
    ClientInfo.CREATOR.createFromParcel(permissionCall)
    assertEquals(2, permissionCall.readInt())

    // With failure set, the service's SecurityException reaches the caller of perform with its
    // message unchanged.
    service.failure = SecurityException("denied")
    assertEquals("denied", assertThrows(SecurityException::class.java) {
      HealthServiceRequestHandler(connection, 3, ProtoRequestParcel(entries)).perform(proxy, ResultReceiverStub())
    }.message)
  }

  @Test
  fun eventStoreDeletesAndCountsDrops() {
    val events = EventDatabase(app, "events.db")
    // Three rows with _id 1 to 3 are inserted directly, so deletion can be judged by what remains.
    for (id in 1..3) events.database.execSQL("INSERT INTO events (_id) VALUES (?)", arrayOf(id))
    val holder = DatabaseHolder(events, events)
    // Code 9 deletes the listed ids (1 and 3). The empty list on the next line deletes nothing, so
    // only _id 2 is left.
    HealthServiceRequestHandler(holder, 9, listOf(1L, 3L)).execute()
    HealthServiceRequestHandler(holder, 9, emptyList<Long>()).execute()
    events.database.rawQuery("SELECT _id FROM events", null).use { assertEquals(1, it.count); it.moveToFirst(); assertEquals(2, it.getInt(0)) }
    // Code 0 adds each map value to the drop count of its source. Running it twice gives a 2+2=4
    // and b 1+1=2, both under INVALID_PAYLOD.
    repeat(2) { HealthServiceRequestHandler(holder, 0, hashMapOf("a" to 2, "b" to 1)).execute() }
    // ORDER BY fixes the row order so the result can be compared as a list.
    events.database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped ORDER BY log_source", null).use {
      val rows = mutableListOf<List<Any>>()
      while (it.moveToNext()) rows.add(listOf(it.getString(0), it.getInt(1), it.getInt(2)))
      assertEquals(listOf(listOf("a", DropReason.INVALID_PAYLOD.ordinal, 4), listOf("b", DropReason.INVALID_PAYLOD.ordinal, 2)), rows)
    }
  }

  @Test
  fun menuClicksAndRuntimePieces() {
    val clicks = mutableListOf<Any>()
    // The handler maps menu item ids to labels and calls the lambda with the label and the clicked
    // item.
    val handler = HealthServiceRequestHandler(mapOf(1 to "Share"), 0, { label: Any, item: Any -> clicks.add(listOf(label, item)) })
    val mapped = RoboMenuItem(1)
    assertTrue(handler.onMenuItemClick(mapped))
    // An unmapped id still returns true, but the lambda is not called, so clicks holds only the
    // entry for item 1.
    assertTrue(handler.onMenuItemClick(RoboMenuItem(2)))
    assertEquals(listOf<Any>(listOf("Share", mapped)), clicks)

    // FieldType defaults in declaration order: zero of each numeric type, false, the empty string,
    // ByteStrings.EMPTY, then two nulls.
    assertEquals(listOf(0, 0L, 0f, 0.0, false, "", ByteStrings.EMPTY, null, null), FieldType.values().map { it.defaultValue })
    // Long.hashCode folds the high 32 bits into the low 32 with xor, and hashLong must give the
    // same int.
    assertEquals(java.lang.Long.hashCode(0x1234_5678_9ABCL), ByteArrays.hashLong(0x1234_5678_9ABCL))
    // Leaves come out left to right. Here the empty leaf between [1] and [2, 3] is skipped, and a
    // third next throws NoSuchElementException.
    val leaves = NodeLeafIterator(InnerNode(InnerNode(LeafNode(byteArrayOf(1)), LeafNode(byteArrayOf())), LeafNode(byteArrayOf(2, 3))))
    assertEquals(listOf(listOf<Byte>(1), listOf<Byte>(2, 3)), listOf(leaves.next().values.toList(), leaves.next().values.toList()))
    assertThrows(NoSuchElementException::class.java) { leaves.next() }
    // When the empty leaf is the first leaf, it is still returned, as a size 0 leaf before [5].
    val first = NodeLeafIterator(InnerNode(LeafNode(byteArrayOf()), LeafNode(byteArrayOf(5))))
    assertEquals(listOf(0, 1), listOf(first.next().values.size, first.next().values.size))
    val list = listOf(1, 2)
    assertNotSame(null, ListValueRecord(3, list).toRecord())
    // toRecord keeps the very same list instance as its values.
    assertSame(list, ListValueRecord(3, list).toRecord().values)
  }
}
