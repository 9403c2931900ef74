/*
 * Holds two Long keys as one serializable value whose equality and hash depend on both keys, so it
 * can act as a composite key in hashed collections.
 */
package oracle.security.datval.util;

import java.io.Serializable;

public class KeyPair implements Serializable {

    private Long key1_ = null;
    private Long key2_ = null;

public KeyPair() {}

public KeyPair(Long key1, Long key2) {
    key1_ = key1;
    key2_ = key2;
}

public void setKey1(Long key) {
    key1_ = key;
}

public Long getKey1() {
    return key1_;
}

public void setKey2(Long key) {
    key2_ = key;
}

public Long getKey2() {
    return key2_;
}

/**
 * Two pairs are equal only when all four keys are non-null and match pairwise; a pair with any
 * null key equals nothing, not even itself.
 */
public boolean equals (Object object) {
    KeyPair keyPair = null;

    if (object == null) {
        return false;
    }
    if (getKey1() == null) {
        return false;
    }
    if (getKey2() == null) {
        return false;
    }
    keyPair = (KeyPair)object;

    if (keyPair.getKey1() == null) {
        return false;
    }
    if (keyPair.getKey2() == null) {
        return false;
    }

    return getKey1().equals(keyPair.getKey1()) &&
        getKey2().equals(keyPair.getKey2());
}

// equal pairs hash alike
public int hashCode() {
    return 31 * (key1_ == null ? 0 : key1_.hashCode()) + (key2_ == null ? 0 : key2_.hashCode());
}

public String toString() {

    return "{key1=" + key1_ + ",key2=" + key2_ + "}";
}

}
