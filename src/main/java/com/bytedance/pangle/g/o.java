/*
 * Holds one signing record (a signature array, an integer scheme, the public keys read from those
 * signatures, an array of past signatures and an int array) and gives it value equality. The
 * four-argument constructor derives the key set by reflection and passes it to the five-argument
 * one, which only stores the fields. equals and hashCode work over the same five fields, and two
 * static helpers compare signature arrays and byte arrays.
 */
package com.bytedance.pangle.g;

import android.content.pm.Signature;
import android.util.ArraySet;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.PublicKey;
import java.util.Arrays;

final class o {
    /**
     * Shared empty instance built through the five-argument constructor, so no key lookup runs;
     * the four-argument path would read the length of the null array and throw a
     * NullPointerException.
     */
    public static final o a = new o(null, 0, null, null, null);
    public final int[] f;
    public final Signature[] e;
    public final ArraySet<PublicKey> d_4;
    public final Signature[] b;
    public final int c;

    /**
     * Builds the public-key set from the signatures. A signature is added only when the
     * getPublicKey lookup succeeds; any exception just skips that
     * signature, so the set can be smaller than the array.
     */
    private static ArraySet<PublicKey> a(Signature[] signatures) {
        ArraySet<PublicKey> keys = new ArraySet<>(signatures.length);
        for (int i = 0; i < signatures.length; i++) {
            Method method = null;
            try {
                // The method is looked up again on every pass; if it cannot be found, method stays
                // null and that signature adds no key.
                method = Signature.class.getMethod("getPublicKey");
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            if (method != null) {
                try {
                    // The set ignores duplicates, so two signatures with equal keys add one entry.
                    keys.add((PublicKey) method.invoke(signatures[i]));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return keys;
    }

    /**
     * Matches only when the lengths are equal and d.a holds in both directions, first against
     * second and then second against first.
     */
    public static boolean a(Signature[] first, Signature[] second) {
        return first.length == second.length && com.bytedance.pangle.util.d.a(first, second) && com.bytedance.pangle.util.d.a(second, first);
    }

    public o(Signature[] signatures) {
        // Uses scheme 2 and leaves past signatures and the int array null, but still derives keys
        // from the given signatures.
        this(signatures, 2, null, null);
    }

    public o(Signature[] signatures, int scheme, Signature[] pastSignatures, int[] capabilities) {
        this(signatures, scheme, a(signatures), pastSignatures, capabilities);
    }

    public o(Signature[] signatures, int scheme, ArraySet<PublicKey> publicKeys, Signature[] pastSignatures, int[] capabilities) {
        this.b = signatures;
        this.c = scheme;
        this.d_4 = publicKeys;
        this.e = pastSignatures;
        this.f = capabilities;
    }

    @Override
    public final boolean equals(Object obj) {
        ArraySet<PublicKey> ownKeys;
        ArraySet<PublicKey> otherKeys;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof o)) {
            return false;
        }
        o other = (o) obj;
        if (this.c != other.c) {
            return false;
        }
        if (!a(this.b, other.b)) {
            return false;
        }
        // Two null key sets count as equal, one null and one non-null set fails, and two sets must
        // be equal by ArraySet.equals.
        if (this.d_4 != null || other.d_4 != null ? (ownKeys = this.d_4) == null || (otherKeys = other.d_4) == null || !ownKeys.equals(otherKeys) : !(this.d_4 == null && other.d_4 == null)) {
            return false;
        }
        // Past signatures and the int array are compared element by element with Arrays.equals,
        // which also treats two nulls as equal.
        if (Arrays.equals(this.e, other.e)) {
            return Arrays.equals(this.f, other.f);
        }
        return false;
    }

    /**
     * Checks length first, then byte by byte, returning at the first difference; a null argument
     * throws.
     */
    public static boolean a(byte[] first, byte[] second) {
        if (first.length != second.length) {
            return false;
        }
        for (int i = 0; i < first.length; i++) {
            if (first[i] != second[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field in with the usual multiply-by-31 step, in the same order for every
        // instance, with a null key set counting as 0.
        int hashCode = ((Arrays.hashCode(this.b) * 31) + this.c) * 31;
        ArraySet<PublicKey> keys = this.d_4;
        return ((((hashCode + (keys != null ? keys.hashCode() : 0)) * 31) + Arrays.hashCode(this.e)) * 31) + Arrays.hashCode(this.f);
    }
}
