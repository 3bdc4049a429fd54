/*
 * Defines a Binder interface through which a client process queries and drives a device service,
 * together with a Stub that decodes incoming calls and a Proxy that encodes outgoing ones. A
 * caller gets an implementation from Stub.asInterface, which either returns a local object or
 * wraps the remote IBinder in a Proxy. Each Proxy method writes the interface token and its
 * arguments into a Parcel and sends them under a fixed transaction code. It then reads the
 * exception header and the result. Stub.onTransact reads the same fields in the same order, calls
 * the concrete method and writes the reply. The codes 1 to 22 and the field order on both sides
 * form one wire contract, so both sides must change together.
 */
package net.valvirio.android.adonitsdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

import net.valvirio.android.adonitsdk.constants.ValvirioDevice;
import net.valvirio.android.adonitsdk.constants.ValvirioDeviceData;
import net.valvirio.android.adonitsdk.constants.ValvirioPoint;
import net.valvirio.android.adonitsdk.data.ValvirioSDKConfig;

/**
 * Every method declares RemoteException because a Proxy call can fail in the Binder transport. A
 * Stub subclass implements the same method set on the service side.
 */
public interface IValvirioInterface extends IInterface {
    /**
     * Sent as transaction 1. The list returns as a typed list of ValvirioDevice; a null list is
     * written with length -1 and read back as null.
     */
    List<ValvirioDevice> getDevices() throws RemoteException;

    /**
     * Transactions 2 and 3 (and 14 for isCalibrated) carry a boolean as an int: 1 for true, 0 for
     * false. On reading, any nonzero int counts as true.
     */
    boolean isConnected() throws RemoteException;

    boolean isRecording() throws RemoteException;

    void setDeviceName(String name) throws RemoteException;

    /**
     * Transaction 5 sends the address before the value, and the stub reads them in that order, so
     * reordering the writes on either side would swap the two arguments.
     */
    int writeRegister(int regAdr, int regValue) throws RemoteException;

    void reset() throws RemoteException;

    int getLevel(int level) throws RemoteException;

    /**
     * Transactions 8 to 11 send no arguments and each return one string, which may be null.
     */
    String getSerialNumber() throws RemoteException;

    String getFirmwareVersion() throws RemoteException;

    String getHardwareVersion() throws RemoteException;

    String getModelName() throws RemoteException;

    /**
     * Transaction 12 sends time as a long and returns the double as the service produced it.
     */
    double getMeasure(long time) throws RemoteException;

    /**
     * Transaction 13 allows a null result, marked by a 0 flag where the parcelable would otherwise
     * begin.
     */
    ValvirioDeviceData getDeviceData(long time) throws RemoteException;

    boolean isCalibrated() throws RemoteException;

    /**
     * Transactions 15, 16 and 17 share one layout: x and y as floats, then id as a long, with a
     * nullable ValvirioPoint in the reply.
     */
    ValvirioPoint getPoint(float x, float y, long id) throws RemoteException;

    ValvirioPoint getRawPoint(float x, float y, long id) throws RemoteException;

    ValvirioPoint getSmoothedPoint(float x, float y, long id) throws RemoteException;

    /**
     * Transaction 18 adds echoPoints as an int after the shared x, y, id fields. The array comes
     * back as a typed array, which is null when its length is written as -1.
     */
    ValvirioPoint[] getPoints(float x, float y, long id, int echoPoints) throws RemoteException;

    ValvirioSDKConfig getConfig() throws RemoteException;

    /**
     * Transaction 20 sends the config and receives it back, so a Proxy caller's object is
     * overwritten with whatever state the service left in it.
     */
    void setConfig(ValvirioSDKConfig config) throws RemoteException;

    /**
     * Transactions 21 and 22 each send one string and return nothing beyond a possible exception.
     */
    void setApiKey(String apiKey) throws RemoteException;

    void setLicenseKey(String license) throws RemoteException;

    /**
     * Service-side base class. A subclass supplies the interface methods, and onTransact turns
     * incoming parcels into calls on them and writes the results into the reply parcel.
     */
    abstract class Stub extends Binder implements IValvirioInterface {
        /**
         * Returns null for a null binder. If queryLocalInterface yields an object that implements
         * this interface under the descriptor string, that object is returned directly, so its
         * calls skip parcelling entirely. Otherwise a new Proxy wraps obj, and every call becomes
         * a transaction.
         */
        public static IValvirioInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("net.valvirio.android.adonitsdk.IValvirioInterface");
            if ((iin != null) && (iin instanceof IValvirioInterface)) {
                return (IValvirioInterface) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Starts as true so that every handled case reports success. Only the default branch
            // replaces it, with Binder's own answer.
            boolean _result = true;
            switch (code) {

                case 1:
                    // enforceInterface compares the token written by the Proxy with this
                    // descriptor and throws if they differ. A parcel meant for a different
                    // interface is therefore rejected before any argument is read.
                    data.enforceInterface("net.valvirio.android.adonitsdk.IValvirioInterface");
                    List<ValvirioDevice> _result2 = getDevices();
                    // writeNoException must come before the payload, because the Proxy calls
                    // readException first and only then reads the result from the position after
                    // the header.
                    reply.writeNoException();
                    reply.writeTypedList(_result2);
                    break;
                case 2:
                    data.enforceInterface("net.valvirio.android.adonitsdk.IValvirioInterface");
                    boolean _result1 = isConnected();
                    reply.writeNoException();
                    // true becomes 1 and false becomes 0; the Proxy side treats any nonzero int as
                    // true.
                    reply.writeInt(_result1 ? 1 : 0);
                    break;
                case 3:
                    data.enforceInterface("net.valvirio.android.adonitsdk.IValvirioInterface");
                    boolean _result3 = isRecording();
                    reply.writeNoException();
                    reply.writeInt(_result3 ? 1 : 0);
                    break;
                case 4:
                    data.enforceInterface("net.valvirio.android.adonitsdk.IValvirioInterface");
                    // readString returns null if the client wrote a null name, so setDeviceName
                    // can receive null.
                    String _arg1 = data.readString();
                    setDeviceName(_arg1);
                    reply.writeNoException();
                    break;
                case 5:
                    data.enforceInterface("net.valvirio.android.adonitsdk.IValvirioInterface");
                    // The register address is read first and the value second, matching the order
                    // in which the Proxy's writeRegister writes its two ints.
                    int _arg11 = data.readInt();
                    int _arg21 = data.readInt();
                    int _result4 = writeRegister(_arg11, _arg21);
                    reply.writeNoException();
                    reply.writeInt(_result4);
                    break;
                case 6:
                    data.enforceInterface("net.valvirio.android.adonitsdk.IValvirioInterface");
                    reset();
                    reply.writeNoException();
                    break;
                case 7:
                    data.enforceInterface("net.valvirio.android.adonitsdk.IValvirioInterface");
                    int _arg12 = data.readInt();
                    int _result5 = getLevel(_arg12);
                    reply.writeNoException();
                    reply.writeInt(_result5);
                    break;
                case 8:
                    data.enforceInterface("net.valvirio.android.adonitsdk.IValvirioInterface");
                    String _result6 = getSerialNumber();
                    reply.writeNoException();
                    reply.writeString(_result6);
                    break;
                case 9:
                    data.enforceInterface("net.valvirio.android.adonitsdk.IValvirioInterface");
                    String _result7 = getFirmwareVersion();
                    reply.writeNoException();
                    reply.writeString(_result7);
                    break;
                case 10:
                    data.enforceInterface("net.valvirio.android.adonitsdk.IValvirioInterface");
                    String _result8 = getHardwareVersion();
                    reply.writeNoException();
                    reply.writeString(_result8);
                    break;
                case 11:
                    data.enforceInterface("net.valvirio.android.adonitsdk.IValvirioInterface");
                    String _result9 = getModelName();
                    reply.writeNoException();
                    reply.writeString(_result9);
                    break;
                case 12:
                    data.enforceInterface("net.valvirio.android.adonitsdk.IValvirioInterface");
                    long _arg13 = data.readLong();
                    double _result10 = getMeasure(_arg13);
                    reply.writeNoException();
                    reply.writeDouble(_result10);
                    break;
                case 13:
                    data.enforceInterface("net.valvirio.android.adonitsdk.IValvirioInterface");
                    long _arg14 = data.readLong();
                    ValvirioDeviceData device = getDeviceData(_arg14);
                    reply.writeNoException();
                    // Nullable parcelable encoding: a 1 flag followed by the object's fields, or a
                    // lone 0 for null. The Proxy reads this flag before deciding whether to call
                    // CREATOR.
                    if (device != null) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE tells the object it is being written as a
                        // return value. What it does with that flag depends on its own
                        // writeToParcel.
                        device.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    break;
                case 14:
                    data.enforceInterface("net.valvirio.android.adonitsdk.IValvirioInterface");
                    boolean _result11 = isCalibrated();
                    reply.writeNoException();
                    reply.writeInt(_result11 ? 1 : 0);
                    break;
                case 15:
                    data.enforceInterface("net.valvirio.android.adonitsdk.IValvirioInterface");
                    // x, y and id are read in the order the Proxy wrote them. Reading the long
                    // before the floats would take the float bits as part of the long and shift
                    // every later field.
                    float _arg15 = data.readFloat();
                    float _arg22 = data.readFloat();
                    long _arg3 = data.readLong();
                    ValvirioPoint pt = getPoint(_arg15, _arg22, _arg3);
                    reply.writeNoException();
                    if (pt != null) {
                        reply.writeInt(1);
                        pt.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    break;
                case 16:
                    data.enforceInterface("net.valvirio.android.adonitsdk.IValvirioInterface");
                    float _arg16 = data.readFloat();
                    float _arg23 = data.readFloat();
                    long _arg31 = data.readLong();
                    // Same wire layout as case 15; only the code decides that getRawPoint runs
                    // instead of getPoint.
                    ValvirioPoint valvirioPoint = getRawPoint(_arg16, _arg23, _arg31);
                    reply.writeNoException();
                    if (valvirioPoint != null) {
                        reply.writeInt(1);
                        valvirioPoint.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    break;
                case 17:
                    data.enforceInterface("net.valvirio.android.adonitsdk.IValvirioInterface");
                    float _arg17 = data.readFloat();
                    float _arg24 = data.readFloat();
                    long _arg32 = data.readLong();
                    // Same layout again; code 17 routes to getSmoothedPoint.
                    ValvirioPoint valvirioPoint2 = getSmoothedPoint(_arg17, _arg24, _arg32);
                    reply.writeNoException();
                    if (valvirioPoint2 != null) {
                        reply.writeInt(1);
                        valvirioPoint2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    break;
                case 18:
                    data.enforceInterface("net.valvirio.android.adonitsdk.IValvirioInterface");
                    float _arg18 = data.readFloat();
                    float _arg25 = data.readFloat();
                    long _arg33 = data.readLong();
                    // echoPoints is the last field, read after id, matching the Proxy's write
                    // order for getPoints.
                    int _arg4 = data.readInt();
                    ValvirioPoint pts[] = getPoints(_arg18, _arg25, _arg33, _arg4);
                    reply.writeNoException();
                    // writeTypedArray writes the length, then each element behind its own null
                    // flag. A null array is written as length -1, which createTypedArray on the
                    // Proxy turns back into null.
                    reply.writeTypedArray(pts, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    break;
                case 19:
                    data.enforceInterface("net.valvirio.android.adonitsdk.IValvirioInterface");
                    ValvirioSDKConfig config = getConfig();
                    reply.writeNoException();
                    if (config != null) {
                        reply.writeInt(1);
                        config.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    break;
                case 20:
                    data.enforceInterface("net.valvirio.android.adonitsdk.IValvirioInterface");
                    ValvirioSDKConfig config2 = null;
                    // A 0 flag means the caller passed null, in which case setConfig receives null
                    // and no fields are read.
                    if (data.readInt() != 0) {
                        config2 = ValvirioSDKConfig.CREATOR.createFromParcel(data);
                    }
                    setConfig(config2);
                    reply.writeNoException();
                    // The config is written back after setConfig returns so that the Proxy can
                    // copy any changes the implementation made into the caller's object. A null
                    // config echoes back as a lone 0.
                    if (config2 != null) {
                        reply.writeInt(1);
                        config2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    break;
                case 21:
                    data.enforceInterface("net.valvirio.android.adonitsdk.IValvirioInterface");
                    String _arg19 = data.readString();
                    setApiKey(_arg19);
                    reply.writeNoException();
                    break;
                case 22:
                    data.enforceInterface("net.valvirio.android.adonitsdk.IValvirioInterface");
                    String _arg110 = data.readString();
                    setLicenseKey(_arg110);
                    reply.writeNoException();
                    break;
                case IBinder.INTERFACE_TRANSACTION:
                    // IBinder.INTERFACE_TRANSACTION: report the interface descriptor
                    reply.writeString("net.valvirio.android.adonitsdk.IValvirioInterface");
                    break;
                default:
                    // Codes not listed here go to Binder.onTransact. Its boolean is returned so
                    // that the transport learns whether the code was understood.
                    _result = super.onTransact(code, data, reply, flags);
            }
            return _result;
        }

        /**
         * Client-side implementation whose only state is mRemote. Each call builds its own
         * parcels, so no data carries over between calls.
         */
        private static class Proxy implements IValvirioInterface {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped remote binder rather than a Binder of its own, so asBinder
                // on a Proxy yields the service's handle.
                return this.mRemote;
            }


            @Override
            public List<ValvirioDevice> getDevices() throws RemoteException {
                // Parcels come from Parcel.obtain's pool and are recycled in the finally block.
                // They are returned even when transact or readException throws, and neither may be
                // touched after the method returns.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("net.valvirio.android.adonitsdk.IValvirioInterface");
                    // Flags 0 makes this a two-way call that blocks until the service has written
                    // the reply.
                    this.mRemote.transact(1, _data, _reply, 0);
                    // readException rethrows on the caller's side any exception header the service
                    // wrote. Otherwise it consumes the no-exception header, leaving the read
                    // position at the result.
                    _reply.readException();
                    // createTypedArrayList reads the length written by writeTypedList and rebuilds
                    // each element through ValvirioDevice.CREATOR. A length of -1 yields null
                    // rather than an empty list.
                    List<ValvirioDevice> _result = _reply.createTypedArrayList(ValvirioDevice.CREATOR);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isConnected() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("net.valvirio.android.adonitsdk.IValvirioInterface");
                    this.mRemote.transact(2, _data, _reply, 0);
                    _reply.readException();
                    boolean _result = false;
                    // Example: a reply int of 1 gives true and 0 gives false. A value such as 2
                    // would also give true, because only zero maps to false.
                    int _i = _reply.readInt();
                    if (_i != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isRecording() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("net.valvirio.android.adonitsdk.IValvirioInterface");
                    this.mRemote.transact(3, _data, _reply, 0);
                    _reply.readException();
                    boolean _result = false;
                    int _i = _reply.readInt();
                    if (_i != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setDeviceName(String deviceName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("net.valvirio.android.adonitsdk.IValvirioInterface");
                    // deviceName may be null: writeString encodes null, and the stub's readString
                    // returns null for it.
                    _data.writeString(deviceName);
                    this.mRemote.transact(4, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int writeRegister(int regAdr, int regVal) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("net.valvirio.android.adonitsdk.IValvirioInterface");
                    // Address first, then value; the stub's case 5 reads them in exactly this
                    // order.
                    _data.writeInt(regAdr);
                    _data.writeInt(regVal);
                    this.mRemote.transact(5, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void reset() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("net.valvirio.android.adonitsdk.IValvirioInterface");
                    this.mRemote.transact(6, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getLevel(int level) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("net.valvirio.android.adonitsdk.IValvirioInterface");
                    _data.writeInt(level);
                    this.mRemote.transact(7, _data, _reply, 0);
                    _reply.readException();
                    // The int reply is returned as read, with no mapping applied on this side.
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getSerialNumber() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("net.valvirio.android.adonitsdk.IValvirioInterface");
                    this.mRemote.transact(8, _data, _reply, 0);
                    _reply.readException();
                    // readString returns null when the service returned a null serial number, so
                    // callers must allow for null.
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getFirmwareVersion() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("net.valvirio.android.adonitsdk.IValvirioInterface");
                    this.mRemote.transact(9, _data, _reply, 0);
                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getHardwareVersion() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("net.valvirio.android.adonitsdk.IValvirioInterface");
                    this.mRemote.transact(10, _data, _reply, 0);
                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getModelName() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("net.valvirio.android.adonitsdk.IValvirioInterface");
                    this.mRemote.transact(11, _data, _reply, 0);
                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public double getMeasure(long time) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("net.valvirio.android.adonitsdk.IValvirioInterface");
                    // time crosses as a 64-bit long, so its full range reaches the service
                    // unchanged.
                    _data.writeLong(time);
                    this.mRemote.transact(12, _data, _reply, 0);
                    _reply.readException();
                    double _result = _reply.readDouble();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public ValvirioDeviceData getDeviceData(long time) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("net.valvirio.android.adonitsdk.IValvirioInterface");
                    _data.writeLong(time);
                    this.mRemote.transact(13, _data, _reply, 0);
                    _reply.readException();
                    ValvirioDeviceData deviceData = null;
                    // The 0/1 flag is read before CREATOR, so a null return leaves deviceData null
                    // instead of reading fields that were never written.
                    if (_reply.readInt() != 0) {
                        deviceData = ValvirioDeviceData.CREATOR.createFromParcel(_reply);
                    }
                    return deviceData;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isCalibrated() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("net.valvirio.android.adonitsdk.IValvirioInterface");
                    this.mRemote.transact(14, _data, _reply, 0);
                    _reply.readException();
                    boolean _result = false;
                    int _i = _reply.readInt();
                    if (_i != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public ValvirioPoint getPoint(float x, float y, long id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("net.valvirio.android.adonitsdk.IValvirioInterface");
                    // The order x, y, id must match the reads in onTransact case 15. Both floats
                    // take four bytes and the long takes eight.
                    _data.writeFloat(x);
                    _data.writeFloat(y);
                    _data.writeLong(id);
                    this.mRemote.transact(15, _data, _reply, 0);
                    _reply.readException();
                    ValvirioPoint point = null;
                    if (_reply.readInt() != 0) {
                        point = ValvirioPoint.CREATOR.createFromParcel(_reply);
                    }
                    return point;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public ValvirioPoint getRawPoint(float x, float y, long id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("net.valvirio.android.adonitsdk.IValvirioInterface");
                    _data.writeFloat(x);
                    _data.writeFloat(y);
                    _data.writeLong(id);
                    // Identical encoding to getPoint. Only transaction code 16 selects getRawPoint
                    // on the service side.
                    this.mRemote.transact(16, _data, _reply, 0);
                    _reply.readException();
                    ValvirioPoint valvirioPoint = null;
                    if (_reply.readInt() != 0) {
                        valvirioPoint = ValvirioPoint.CREATOR.createFromParcel(_reply);
                    }
                    return valvirioPoint;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public ValvirioPoint getSmoothedPoint(float x, float y, long id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("net.valvirio.android.adonitsdk.IValvirioInterface");
                    _data.writeFloat(x);
                    _data.writeFloat(y);
                    _data.writeLong(id);
                    // Identical encoding again; transaction code 17 selects getSmoothedPoint.
                    this.mRemote.transact(17, _data, _reply, 0);
                    _reply.readException();
                    ValvirioPoint valvirioPoint = null;
                    if (_reply.readInt() != 0) {
                        valvirioPoint = ValvirioPoint.CREATOR.createFromParcel(_reply);
                    }
                    return valvirioPoint;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public ValvirioPoint[] getPoints(float x, float y, long id, int echoPoints) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("net.valvirio.android.adonitsdk.IValvirioInterface");
                    _data.writeFloat(x);
                    _data.writeFloat(y);
                    _data.writeLong(id);
                    // echoPoints is written last, after id, where the stub's case 18 expects it.
                    _data.writeInt(echoPoints);
                    this.mRemote.transact(18, _data, _reply, 0);
                    _reply.readException();
                    // createTypedArray returns null for a length of -1. An element written behind
                    // a 0 flag becomes a null entry in the array.
                    ValvirioPoint[] pts = _reply.createTypedArray(ValvirioPoint.CREATOR);
                    return pts;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public ValvirioSDKConfig getConfig() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("net.valvirio.android.adonitsdk.IValvirioInterface");
                    this.mRemote.transact(19, _data, _reply, 0);
                    _reply.readException();
                    ValvirioSDKConfig config = null;
                    if (_reply.readInt() != 0) {
                        config = ValvirioSDKConfig.CREATOR.createFromParcel(_reply);
                    }
                    return config;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setConfig(ValvirioSDKConfig config) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("net.valvirio.android.adonitsdk.IValvirioInterface");
                    // Writes the 1/0 nullable flag, then the fields with flags 0, because here the
                    // config is an argument rather than a return value.
                    if (config != null) {
                        _data.writeInt(1);
                        config.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(20, _data, _reply, 0);
                    _reply.readException();
                    // The service echoes the config back, and readFromParcel overwrites the
                    // caller's object in place, so after the call config holds what setConfig left
                    // in it. With the stub shown, the echo flag is nonzero only when a non-null
                    // config was sent.
                    if (_reply.readInt() != 0) {
                        config.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setApiKey(String apikey) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("net.valvirio.android.adonitsdk.IValvirioInterface");
                    // apikey is sent as a string that may be null. Nothing beyond the exception
                    // header is read from the reply.
                    _data.writeString(apikey);
                    this.mRemote.transact(21, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setLicenseKey(String license) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("net.valvirio.android.adonitsdk.IValvirioInterface");
                    // license travels the same way as the API key: one string out, and only the
                    // exception header read back.
                    _data.writeString(license);
                    this.mRemote.transact(22, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
