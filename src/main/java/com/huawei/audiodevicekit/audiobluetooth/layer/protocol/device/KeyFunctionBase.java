/*
 * Stores the functions assigned to single, long, double and triple presses as int codes, plus a
 * byte table of selectable function codes. Subclasses supply getKeyName, which each name getter
 * calls to turn a code into text. getDoubleKeyIndex and getTripleKeyIndex find the current double
 * or triple code in the table, so a table has to be set for their answer to carry meaning.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

public abstract class KeyFunctionBase
{
    private int singleKey;
    
    private int longKey;
    
    /**
     * -1 marks an unset code; masked table bytes range from 0 to 255, so -1 never matches and the
     * index lookups return 0.
     */
    private int doubleKey = -1;
    
    private byte[] keyTable;
    
    private int tripleKey = -1;
    
    public int getSingleKey()
    {
        return singleKey;
    }
    
    protected abstract String getKeyName(int key);
    
    public String getSingleKeyName()
    {
        return getKeyName(singleKey);
    }
    
    public String getLongKeyName()
    {
        return getKeyName(longKey);
    }
    
    public int getDoubleKey()
    {
        return doubleKey;
    }
    
    public String getDoubleKeyName()
    {
        return getKeyName(doubleKey);
    }
    
    /**
     * Returns the stored array itself, or a new empty array when none is set, so loops over it
     * never see null.
     */
    public byte[] getKeyTable()
    {
        if (keyTable != null)
        {
            return keyTable;
        }
        return new byte[0];
    }
    
    public int getTripleKey()
    {
        return tripleKey;
    }
    
    public String getTripleKeyName()
    {
        return getKeyName(tripleKey);
    }
    
    public void setSingleKey(int singleKey)
    {
        this.singleKey = singleKey;
    }
    
    public void setLongKey(int longKey)
    {
        this.longKey = longKey;
    }
    
    public void setDoubleKey(int doubleKey)
    {
        this.doubleKey = doubleKey;
    }
    
    public void setKeyTable(byte[] keyTable)
    {
        this.keyTable = keyTable;
    }
    
    public void setTripleKey(int tripleKey)
    {
        this.tripleKey = tripleKey;
    }
    
    public int getDoubleKeyIndex()
    {
        for (int i = 0; i < getKeyTable().length; i++)
        {
            // Masking turns a signed byte into 0 to 255: for a table {0x01, 0xFF} and doubleKey
            // 255, the byte 0xFF is -1 unmasked but 255 masked, so index 1 is returned.
            if (doubleKey == (getKeyTable()[i] & 0xFF))
            {
                return i;
            }
        }
        // 0 comes back both when the first entry matches and when no entry matches.
        return 0;
    }
    
    public int getTripleKeyIndex()
    {
        for (int i = 0; i < getKeyTable().length; i++)
        {
            if (tripleKey == (getKeyTable()[i] & 0xFF))
            {
                return i;
            }
        }
        return 0;
    }
    
    public void clearKeyTable(byte[] keyTable)
    {
        
    }

    private byte[] tripleKeyTable;

    /**
     * Per-side gesture replies (CommandParser.parseSideKeys) keep the left function in the double
     * key, the right one in the triple key and the one function of a touch earphone in the single key.
     */
    public int getLeftFunction() {
        return doubleKey;
    }

    public int getRightFunction() {
        return tripleKey;
    }

    public int getAnyFunction() {
        return singleKey;
    }

    public String getFunctionName(int key) {
        return getKeyName(key);
    }

    public String getLeftFunctionName() {
        return getKeyName(doubleKey);
    }

    public String getRightFunctionName() {
        return getKeyName(tripleKey);
    }

    public void setTripleKeyTable(byte[] tripleKeyTable) {
        this.tripleKeyTable = tripleKeyTable;
    }
}
