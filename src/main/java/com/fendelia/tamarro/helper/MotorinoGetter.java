/*
 * Supplies integer values for a set of motorino records from two sources. The getMio... methods
 * each open one private file in the app's internal storage, join its lines and parse the text.
 * They return 0 when the file is absent, empty or not a plain decimal int, so a missing or
 * malformed file never throws from them. The other getters each look up one key of the
 * MotorinoGetter.properties asset through a fresh AssetsPropertyReader and convert it with
 * Integer.valueOf, so a null or non-numeric entry reaches the caller as a NumberFormatException.
 * The class holds no fields, so calls are independent and can come in any order, each one
 * repeating its read or lookup from scratch.
 */
package com.fendelia.tamarro.helper;

import android.app.Activity;
import android.content.Context;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Has no fields and declares no constructor, so every instance behaves the same and results depend
 * only on the stored files and asset contents at the moment of each call.
 */
public class MotorinoGetter {

    /**
     * Returns the int stored in the private file motorino_mio_motorino_tipo, or 0 when it cannot
     * be read or parsed. Only the Activity's application Context is used, so any live Activity of
     * the app gives the same result.
     */
    public int getMioMotorinoTipo(Activity act){
        // The name is resolved by openFileInput inside the app's own files directory. It may not
        // contain a path separator, and it must match the name used when the value was written.
        String FILENAME = "motorino_mio_motorino_tipo";
        Context con=act.getApplicationContext();
        // Starts with no characters so that a missing file reaches the parse step with nothing
        // appended, which ends in the 0 fallback instead of a null.
        String datax="";
        try {
            // A missing file throws FileNotFoundException, a subclass of IOException. That jumps
            // straight to the catch below, skips the read loop and leaves datax unchanged.
            FileInputStream fIn = con.openFileInput(FILENAME);

            InputStreamReader isr = new InputStreamReader(fIn);
            BufferedReader buffreader = new BufferedReader(isr);

            // readLine strips the line terminator, so a file holding "7\n" yields "7". Later lines
            // are appended with no separator, so a file with lines "1" and "5" becomes "15", not 1
            // or 5.
            String readString = buffreader.readLine();
            while (readString != null) {
                datax+=readString;
                readString = buffreader.readLine();
            }

            // Closing the InputStreamReader also closes the FileInputStream it wraps, so this
            // single call releases the file handle on the normal path.
            isr.close();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        // 0 doubles as the failure result, so a caller cannot tell a stored 0 from a missing,
        // empty or malformed file.
        int myNum=0;
        try {
            // parseInt accepts an optional sign followed by decimal digits only. "-3" gives -3. "3
            // " with a trailing space, "3.5" or "2147483648" (one past Integer.MAX_VALUE) throw,
            // and myNum stays 0.
            myNum = Integer.parseInt(datax);
        } catch(NumberFormatException nfe) {
            // The parse failure is only printed, so the method still returns normally with 0.
            System.out.println("Could not parse " + nfe);
        }
        return myNum;
    }
    /**
     * Runs the same read-then-parse steps on motorino_mio_motorino_valore and returns 0 for an
     * absent, empty or malformed file.
     */
    public int getMioMotorinoValore(Activity act){
        String FILENAME = "motorino_mio_motorino_valore";
        Context con=act.getApplicationContext();
        // Each += copies the accumulated text into a new String, so the cost grows with the number
        // of lines. Only content that forms one int once joined can give a non-zero result anyway.
        String datax="";
        try {
            // openFileInput looks only in this app's private files directory, so the value is
            // visible to this app alone and persists across Activity restarts.
            FileInputStream fIn = con.openFileInput(FILENAME);

            InputStreamReader isr = new InputStreamReader(fIn);
            BufferedReader buffreader = new BufferedReader(isr);

            String readString = buffreader.readLine();
            while (readString != null) {
                datax+=readString;
                readString = buffreader.readLine();
            }

            // isr.close() sits inside the try. An IOException thrown while closing is caught by
            // the same handler, and the text already collected is still parsed.
            isr.close();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        int myNum=0;
        try {
            // Example: the lines "12" and "" join to "12" because an empty line adds nothing, so
            // the result is 12. A line of spaces would make the parse fail and give 0.
            myNum = Integer.parseInt(datax);
        } catch(NumberFormatException nfe) {
            // Parse errors go to standard output rather than being rethrown, so the method always
            // returns an int.
            System.out.println("Could not parse " + nfe);
        }
        return myNum;
    }
    /**
     * Reads motorino_mio_motorino_serbatoio: the file's lines are joined and parsed as a decimal
     * int, and any read or parse failure returns 0.
     */
    public int getMioMotorinoSerbatoio(Activity act){
        String FILENAME = "motorino_mio_motorino_serbatoio";
        // The Activity is used only to reach its application Context, so which Activity instance
        // calls makes no difference to the lookup.
        Context con=act.getApplicationContext();
        String datax="";
        try {
            FileInputStream fIn = con.openFileInput(FILENAME);

            InputStreamReader isr = new InputStreamReader(fIn);
            BufferedReader buffreader = new BufferedReader(isr);

            // If readLine throws partway through, datax keeps the lines appended so far. A read
            // cut short still parses whatever was collected.
            String readString = buffreader.readLine();
            while (readString != null) {
                datax+=readString;
                readString = buffreader.readLine();
            }

            isr.close();
        } catch (IOException ioe) {
            // Printing the stack trace is the only reaction to an I/O failure. Control then falls
            // through to the parse with the current datax.
            ioe.printStackTrace();
        }
        int myNum=0;
        try {
            // Leading zeros are allowed, so "0040" parses to 40.
            myNum = Integer.parseInt(datax);
        } catch(NumberFormatException nfe) {
            System.out.println("Could not parse " + nfe);
        }
        return myNum;
    }
    /**
     * Returns the int held in motorino_mio_motorino_benzina, or 0 when the file cannot be read or
     * its text is not a single decimal int.
     */
    public int getMioMotorinoBenzina(Activity act){
        String FILENAME = "motorino_mio_motorino_benzina";
        Context con=act.getApplicationContext();
        String datax="";
        try {
            // If this call throws, fIn is never assigned and no stream is opened, so there is
            // nothing to close on that path.
            FileInputStream fIn = con.openFileInput(FILENAME);

            InputStreamReader isr = new InputStreamReader(fIn);
            BufferedReader buffreader = new BufferedReader(isr);

            String readString = buffreader.readLine();
            while (readString != null) {
                // Joining happens before parsing, so a sign on its own line still works: lines "-"
                // and "9" give "-9", which parses to -9. The reverse order, "9" then "-", gives
                // "9-", and the result is 0.
                datax+=readString;
                readString = buffreader.readLine();
            }

            isr.close();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        // Set before the parse so that the catch path returns 0 without another assignment.
        int myNum=0;
        try {
            // Integer.parseInt("") throws NumberFormatException, which is how a missing or empty
            // file ends at 0.
            myNum = Integer.parseInt(datax);
        } catch(NumberFormatException nfe) {
            System.out.println("Could not parse " + nfe);
        }
        return myNum;
    }
    /**
     * Reads motorino_mio_motorino_velocita from internal storage and returns its joined lines
     * parsed as an int, with the same 0 fallback as the other getMio... readers.
     */
    public int getMioMotorinoVelocita(Activity act){
        String FILENAME = "motorino_mio_motorino_velocita";
        Context con=act.getApplicationContext();
        String datax="";
        try {
            FileInputStream fIn = con.openFileInput(FILENAME);

            // No charset is given, so bytes are decoded with the platform default. Digits, '+' and
            // '-' decode the same in ASCII-compatible charsets such as UTF-8.
            InputStreamReader isr = new InputStreamReader(fIn);
            BufferedReader buffreader = new BufferedReader(isr);

            // The loop ends when readLine returns null at end of stream, so an empty file makes
            // zero iterations.
            String readString = buffreader.readLine();
            while (readString != null) {
                datax+=readString;
                readString = buffreader.readLine();
            }

            isr.close();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        int myNum=0;
        try {
            // The range is that of int. "2147483647" parses, while "2147483648" fails and returns
            // 0 instead of wrapping to a negative number.
            myNum = Integer.parseInt(datax);
        } catch(NumberFormatException nfe) {
            System.out.println("Could not parse " + nfe);
        }
        return myNum;
    }
    /**
     * Returns the value stored in motorino_mio_motorino_marmitta as an int, or 0 on any read or
     * parse failure.
     */
    public int getMioMotorinoMarmitta(Activity act){
        String FILENAME = "motorino_mio_motorino_marmitta";
        Context con=act.getApplicationContext();
        String datax="";
        try {
            // The file is reopened on every call and nothing is cached, so a value rewritten
            // between two calls is seen by the second call.
            FileInputStream fIn = con.openFileInput(FILENAME);

            InputStreamReader isr = new InputStreamReader(fIn);
            BufferedReader buffreader = new BufferedReader(isr);

            String readString = buffreader.readLine();
            while (readString != null) {
                datax+=readString;
                readString = buffreader.readLine();
            }

            isr.close();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        int myNum=0;
        try {
            // readLine accepts \n, \r or \r\n as terminators. A file containing "1\r\n2" therefore
            // reads as "1" and "2", joins to "12" and parses to 12.
            myNum = Integer.parseInt(datax);
        } catch(NumberFormatException nfe) {
            System.out.println("Could not parse " + nfe);
        }
        return myNum;
    }
    /**
     * Parses the contents of motorino_mio_motorino_carburatore into an int, defaulting to 0.
     */
    public int getMioMotorinoCarburatore(Activity act){
        String FILENAME = "motorino_mio_motorino_carburatore";
        Context con=act.getApplicationContext();
        String datax="";
        try {
            // The FileInputStream is never closed directly. Only the close of isr after the loop
            // releases it.
            FileInputStream fIn = con.openFileInput(FILENAME);

            InputStreamReader isr = new InputStreamReader(fIn);
            BufferedReader buffreader = new BufferedReader(isr);

            String readString = buffreader.readLine();
            while (readString != null) {
                datax+=readString;
                readString = buffreader.readLine();
            }

            isr.close();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        int myNum=0;
        try {
            // Example: a stored "3" returns 3. A stored "three" prints the parse error and returns
            // 0.
            myNum = Integer.parseInt(datax);
        } catch(NumberFormatException nfe) {
            System.out.println("Could not parse " + nfe);
        }
        return myNum;
    }
    /**
     * Reads motorino_mio_motorino_cilindrata and returns it as an int, or 0 when the file is
     * absent, empty or not one decimal int once its lines are joined.
     */
    public int getMioMotorinoCilindrata(Activity act){
        String FILENAME = "motorino_mio_motorino_cilindrata";
        Context con=act.getApplicationContext();
        String datax="";
        try {
            // Any failure to open is reported by the catch below. The method then carries on to
            // parse whatever datax holds.
            FileInputStream fIn = con.openFileInput(FILENAME);

            InputStreamReader isr = new InputStreamReader(fIn);
            BufferedReader buffreader = new BufferedReader(isr);

            String readString = buffreader.readLine();
            while (readString != null) {
                datax+=readString;
                readString = buffreader.readLine();
            }

            isr.close();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        int myNum=0;
        try {
            // A leading plus sign is accepted, so "+125" parses to 125.
            myNum = Integer.parseInt(datax);
        } catch(NumberFormatException nfe) {
            System.out.println("Could not parse " + nfe);
        }
        return myNum;
    }
    /**
     * Returns the int stored in motorino_mio_motorino_filtro, or 0 if the file is missing or
     * malformed.
     */
    public int getMioMotorinoFiltro(Activity act){
        String FILENAME = "motorino_mio_motorino_filtro";
        Context con=act.getApplicationContext();
        String datax="";
        try {
            FileInputStream fIn = con.openFileInput(FILENAME);

            InputStreamReader isr = new InputStreamReader(fIn);
            BufferedReader buffreader = new BufferedReader(isr);

            String readString = buffreader.readLine();
            while (readString != null) {
                datax+=readString;
                readString = buffreader.readLine();
            }

            // This close is reached only when the whole file was read without error.
            isr.close();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        int myNum=0;
        try {
            // Whitespace is not trimmed before parsing, so " 8" or "8 " gives 0 while "8" gives 8.
            myNum = Integer.parseInt(datax);
        } catch(NumberFormatException nfe) {
            System.out.println("Could not parse " + nfe);
        }
        return myNum;
    }
    /**
     * Reads motorino_mio_motorino_efficienza. All ten getMio... readers differ only in FILENAME,
     * so a change to how values are read or parsed must be made in each of them to keep their
     * results consistent.
     */
    public int getMioMotorinoEfficienza(Activity act){
        String FILENAME = "motorino_mio_motorino_efficienza";
        Context con=act.getApplicationContext();
        String datax="";
        try {
            FileInputStream fIn = con.openFileInput(FILENAME);

            InputStreamReader isr = new InputStreamReader(fIn);
            BufferedReader buffreader = new BufferedReader(isr);

            String readString = buffreader.readLine();
            while (readString != null) {
                datax+=readString;
                readString = buffreader.readLine();
            }

            isr.close();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        int myNum=0;
        try {
            // Example: lines "10" and "0" join to "100" and return 100. The same lines with a
            // blank between them also give 100.
            myNum = Integer.parseInt(datax);
        } catch(NumberFormatException nfe) {
            System.out.println("Could not parse " + nfe);
        }
        return myNum;
    }



    /**
     * Looks up MotorinoUnoTipo in the MotorinoGetter.properties asset. There is no fallback here:
     * a value that is null or not a decimal int throws NumberFormatException to the caller.
     */
    public int getMotorinoUnoTipo(Activity act){
        Context con= act.getApplicationContext();
        // A new AssetsPropertyReader is built and getProperties is called on every invocation.
        // Nothing is kept in this class, so reading several keys repeats that work once per key.
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoUnoTipo");
        // valueOf returns a boxed Integer that intValue unboxes, giving the same number as
        // Integer.parseInt(tt). For example "120" gives 120 and "+8" gives 8.
        return Integer.valueOf(tt).intValue();
    }

    /**
     * Reads key MotorinoUnoCosto. A stored 250 comes back as 250, while 250.0 throws because
     * valueOf accepts no decimal point.
     */
    public int getMotorinoUnoCosto(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoUnoCosto");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoUnoSerbatoio. The NumberFormatException for a bad or absent value is
     * unchecked, so it propagates unless the caller catches it.
     */
    public int getMotorinoUnoSerbatoio(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoUnoSerbatoio");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoUnoBenzina, fetched again on every call rather than stored.
     */
    public int getMotorinoUnoBenzina(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoUnoBenzina");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoUnoVelocita. Values beyond Integer.MAX_VALUE, such as 3000000000, throw rather
     * than wrap.
     */
    public int getMotorinoUnoVelocita(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoUnoVelocita");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoUnoMarmitta as a signed decimal int, so "-1" would give -1.
     */
    public int getMotorinoUnoMarmitta(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoUnoMarmitta");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoUnoCarburatore. This lookup is independent of the MotorinoUnoCarburatoreUno to
     * Quattro keys further down.
     */
    public int getMotorinoUnoCarburatore(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoUnoCarburatore");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoUnoCilindro, and fails loudly rather than returning a default when the entry
     * does not parse.
     */
    public int getMotorinoUnoCilindro(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoUnoCilindro");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoUnoFiltro. Surrounding whitespace left in the returned string would make
     * valueOf throw.
     */
    public int getMotorinoUnoFiltro(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoUnoFiltro");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoUnoEfficienza, the last of the ten base keys for this prefix.
     */
    public int getMotorinoUnoEfficienza(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoUnoEfficienza");
        return Integer.valueOf(tt).intValue();
    }

    /**
     * First of four keys, MotorinoUnoCarburatoreUno to MotorinoUnoCarburatoreQuattro. Each getter
     * reads exactly one key and none depends on another, so they may be called in any order.
     */
    public int getMotorinoUnoCarburatoreUno(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoUnoCarburatoreUno");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoUnoCarburatoreDue. It repeats the full asset lookup even if CarburatoreUno was
     * just read.
     */
    public int getMotorinoUnoCarburatoreDue(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoUnoCarburatoreDue");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoUnoCarburatoreTre(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoUnoCarburatoreTre");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoUnoCarburatoreQuattro, the last of the Carburatore variants.
     */
    public int getMotorinoUnoCarburatoreQuattro(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoUnoCarburatoreQuattro");
        return Integer.valueOf(tt).intValue();
    }

    /**
     * Three Marmitta variants follow, ending at MarmittaTre, while the Carburatore, Cilindro and
     * Filtro variants each run to Quattro.
     */
    public int getMotorinoUnoMarmittaUno(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoUnoMarmittaUno");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoUnoMarmittaDue(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoUnoMarmittaDue");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoUnoMarmittaTre. There is no Quattro key for Marmitta in this class.
     */
    public int getMotorinoUnoMarmittaTre(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoUnoMarmittaTre");
        return Integer.valueOf(tt).intValue();
    }

    /**
     * Starts the four Cilindro variants for the MotorinoUno prefix, each a separate asset lookup.
     */
    public int getMotorinoUnoCilindroUno(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoUnoCilindroUno");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoUnoCilindroDue(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoUnoCilindroDue");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoUnoCilindroTre(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoUnoCilindroTre");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoUnoCilindroQuattro. A value such as "07" parses to 7.
     */
    public int getMotorinoUnoCilindroQuattro(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoUnoCilindroQuattro");
        return Integer.valueOf(tt).intValue();
    }

    /**
     * Starts the four Filtro variants, the last keys read for the MotorinoUno prefix.
     */
    public int getMotorinoUnoFiltroUno(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoUnoFiltroUno");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoUnoFiltroDue(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoUnoFiltroDue");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoUnoFiltroTre(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoUnoFiltroTre");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoUnoFiltroQuattro, the final MotorinoUno getter.
     */
    public int getMotorinoUnoFiltroQuattro(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoUnoFiltroQuattro");
        return Integer.valueOf(tt).intValue();
    }

    /**
     * The MotorinoDue getters match the MotorinoUno set key for key with only the prefix changed.
     * The asset must define every MotorinoDue key for these calls to succeed.
     */
    public int getMotorinoDueTipo(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoDueTipo");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoDueCosto. A value written as "1,000" throws because grouping separators are
     * not accepted.
     */
    public int getMotorinoDueCosto(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoDueCosto");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoDueSerbatoio with the same throw-on-bad-value contract as the other asset
     * getters.
     */
    public int getMotorinoDueSerbatoio(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoDueSerbatoio");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoDueBenzina(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoDueBenzina");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoDueVelocita. An empty string as the value throws just like a missing one.
     */
    public int getMotorinoDueVelocita(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoDueVelocita");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoDueMarmitta(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoDueMarmitta");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoDueCarburatore(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoDueCarburatore");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoDueCilindro(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoDueCilindro");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoDueFiltro(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoDueFiltro");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoDueEfficienza, the last base key for the MotorinoDue prefix.
     */
    public int getMotorinoDueEfficienza(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoDueEfficienza");
        return Integer.valueOf(tt).intValue();
    }

    /**
     * First of MotorinoDueCarburatoreUno to Quattro. Each call builds its own reader, so reading
     * all four costs four lookups.
     */
    public int getMotorinoDueCarburatoreUno(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoDueCarburatoreUno");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoDueCarburatoreDue(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoDueCarburatoreDue");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoDueCarburatoreTre(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoDueCarburatoreTre");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoDueCarburatoreQuattro(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoDueCarburatoreQuattro");
        return Integer.valueOf(tt).intValue();
    }

    /**
     * The MotorinoDueMarmitta variants run Uno to Tre, matching the MotorinoUno layout.
     */
    public int getMotorinoDueMarmittaUno(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoDueMarmittaUno");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoDueMarmittaDue(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoDueMarmittaDue");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoDueMarmittaTre(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoDueMarmittaTre");
        return Integer.valueOf(tt).intValue();
    }

    /**
     * Begins the MotorinoDueCilindro variants. As with every asset getter, "-0" would parse to 0.
     */
    public int getMotorinoDueCilindroUno(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoDueCilindroUno");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoDueCilindroDue(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoDueCilindroDue");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoDueCilindroTre(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoDueCilindroTre");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoDueCilindroQuattro(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoDueCilindroQuattro");
        return Integer.valueOf(tt).intValue();
    }

    /**
     * Begins the MotorinoDueFiltro variants, which close the MotorinoDue set.
     */
    public int getMotorinoDueFiltroUno(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoDueFiltroUno");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoDueFiltroDue(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoDueFiltroDue");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoDueFiltroTre(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoDueFiltroTre");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoDueFiltroQuattro, the final MotorinoDue getter.
     */
    public int getMotorinoDueFiltroQuattro(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoDueFiltroQuattro");
        return Integer.valueOf(tt).intValue();
    }


    /**
     * The MotorinoTre getters repeat the same 25 lookups under the MotorinoTre prefix.
     */
    public int getMotorinoTreTipo(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoTreTipo");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoTreCosto. For example "75" gives 75 and "7 5" throws.
     */
    public int getMotorinoTreCosto(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoTreCosto");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoTreSerbatoio(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoTreSerbatoio");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoTreBenzina(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoTreBenzina");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoTreVelocita. The int range applies, so the smallest accepted value is
     * -2147483648.
     */
    public int getMotorinoTreVelocita(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoTreVelocita");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoTreMarmitta(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoTreMarmitta");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoTreCarburatore(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoTreCarburatore");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoTreCilindro(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoTreCilindro");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoTreFiltro(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoTreFiltro");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoTreEfficienza, the tenth base key for this prefix.
     */
    public int getMotorinoTreEfficienza(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoTreEfficienza");
        return Integer.valueOf(tt).intValue();
    }


    /**
     * First MotorinoTreCarburatore variant. Like the rest, it has no link to the file-based
     * getMioMotorinoCarburatore.
     */
    public int getMotorinoTreCarburatoreUno(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoTreCarburatoreUno");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoTreCarburatoreDue(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoTreCarburatoreDue");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoTreCarburatoreTre(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoTreCarburatoreTre");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoTreCarburatoreQuattro(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoTreCarburatoreQuattro");
        return Integer.valueOf(tt).intValue();
    }

    /**
     * The MotorinoTreMarmitta variants stop at Tre.
     */
    public int getMotorinoTreMarmittaUno(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoTreMarmittaUno");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoTreMarmittaDue(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoTreMarmittaDue");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoTreMarmittaTre(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoTreMarmittaTre");
        return Integer.valueOf(tt).intValue();
    }

    /**
     * Begins the MotorinoTreCilindro variants, Uno to Quattro.
     */
    public int getMotorinoTreCilindroUno(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoTreCilindroUno");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoTreCilindroDue(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoTreCilindroDue");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoTreCilindroTre(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoTreCilindroTre");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoTreCilindroQuattro(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoTreCilindroQuattro");
        return Integer.valueOf(tt).intValue();
    }

    /**
     * Begins the MotorinoTreFiltro variants, the last lookups for this prefix.
     */
    public int getMotorinoTreFiltroUno(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoTreFiltroUno");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoTreFiltroDue(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoTreFiltroDue");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoTreFiltroTre(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoTreFiltroTre");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoTreFiltroQuattro, the final MotorinoTre getter.
     */
    public int getMotorinoTreFiltroQuattro(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoTreFiltroQuattro");
        return Integer.valueOf(tt).intValue();
    }


    /**
     * The MotorinoQuattro getters use the MotorinoQuattro prefix for the same 25 keys. A typo in
     * any key string would only show up at runtime as the NumberFormatException from valueOf.
     */
    public int getMotorinoQuattroTipo(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoQuattroTipo");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoQuattroCosto. "0x10" throws because only decimal digits are accepted.
     */
    public int getMotorinoQuattroCosto(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoQuattroCosto");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoQuattroSerbatoio(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoQuattroSerbatoio");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoQuattroBenzina(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoQuattroBenzina");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoQuattroVelocita with no caching between calls.
     */
    public int getMotorinoQuattroVelocita(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoQuattroVelocita");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoQuattroMarmitta(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoQuattroMarmitta");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoQuattroCarburatore(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoQuattroCarburatore");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoQuattroCilindro(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoQuattroCilindro");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoQuattroFiltro(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoQuattroFiltro");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoQuattroEfficienza, closing the base keys for this prefix.
     */
    public int getMotorinoQuattroEfficienza(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoQuattroEfficienza");
        return Integer.valueOf(tt).intValue();
    }


    /**
     * First of the MotorinoQuattroCarburatore variants, each fetched on its own.
     */
    public int getMotorinoQuattroCarburatoreUno(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoQuattroCarburatoreUno");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoQuattroCarburatoreDue(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoQuattroCarburatoreDue");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoQuattroCarburatoreTre(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoQuattroCarburatoreTre");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoQuattroCarburatoreQuattro. Its name repeats Quattro once as the prefix and
     * once as the variant.
     */
    public int getMotorinoQuattroCarburatoreQuattro(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoQuattroCarburatoreQuattro");
        return Integer.valueOf(tt).intValue();
    }

    /**
     * The MotorinoQuattroMarmitta variants end at Tre like every other prefix.
     */
    public int getMotorinoQuattroMarmittaUno(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoQuattroMarmittaUno");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoQuattroMarmittaDue(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoQuattroMarmittaDue");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoQuattroMarmittaTre(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoQuattroMarmittaTre");
        return Integer.valueOf(tt).intValue();
    }

    /**
     * Begins the MotorinoQuattroCilindro variants.
     */
    public int getMotorinoQuattroCilindroUno(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoQuattroCilindroUno");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoQuattroCilindroDue(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoQuattroCilindroDue");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoQuattroCilindroTre(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoQuattroCilindroTre");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoQuattroCilindroQuattro(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoQuattroCilindroQuattro");
        return Integer.valueOf(tt).intValue();
    }

    /**
     * Begins the MotorinoQuattroFiltro variants, the last for this prefix.
     */
    public int getMotorinoQuattroFiltroUno(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoQuattroFiltroUno");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoQuattroFiltroDue(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoQuattroFiltroDue");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoQuattroFiltroTre(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoQuattroFiltroTre");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoQuattroFiltroQuattro, the final MotorinoQuattro getter.
     */
    public int getMotorinoQuattroFiltroQuattro(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoQuattroFiltroQuattro");
        return Integer.valueOf(tt).intValue();
    }


    /**
     * The MotorinoCinque getters carry the same 25 lookups under the MotorinoCinque prefix, each
     * throwing on a bad value.
     */
    public int getMotorinoCinqueTipo(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoCinqueTipo");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoCinqueCosto. For example "999" gives 999.
     */
    public int getMotorinoCinqueCosto(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoCinqueCosto");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoCinqueSerbatoio(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoCinqueSerbatoio");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoCinqueBenzina(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoCinqueBenzina");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoCinqueVelocita(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoCinqueVelocita");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoCinqueMarmitta, a single value separate from the MarmittaUno to Tre keys
     * below.
     */
    public int getMotorinoCinqueMarmitta(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoCinqueMarmitta");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoCinqueCarburatore(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoCinqueCarburatore");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoCinqueCilindro(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoCinqueCilindro");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoCinqueFiltro(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoCinqueFiltro");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoCinqueEfficienza, the last base key for this prefix.
     */
    public int getMotorinoCinqueEfficienza(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoCinqueEfficienza");
        return Integer.valueOf(tt).intValue();
    }


    /**
     * First MotorinoCinqueCarburatore variant. Reading all four variants rebuilds the reader four
     * times.
     */
    public int getMotorinoCinqueCarburatoreUno(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoCinqueCarburatoreUno");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoCinqueCarburatoreDue(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoCinqueCarburatoreDue");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoCinqueCarburatoreTre(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoCinqueCarburatoreTre");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoCinqueCarburatoreQuattro(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoCinqueCarburatoreQuattro");
        return Integer.valueOf(tt).intValue();
    }

    /**
     * MotorinoCinqueMarmitta variants, Uno to Tre.
     */
    public int getMotorinoCinqueMarmittaUno(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoCinqueMarmittaUno");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoCinqueMarmittaDue(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoCinqueMarmittaDue");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoCinqueMarmittaTre(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoCinqueMarmittaTre");
        return Integer.valueOf(tt).intValue();
    }

    /**
     * Begins the MotorinoCinqueCilindro variants.
     */
    public int getMotorinoCinqueCilindroUno(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoCinqueCilindroUno");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoCinqueCilindroDue(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoCinqueCilindroDue");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoCinqueCilindroTre(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoCinqueCilindroTre");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoCinqueCilindroQuattro(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoCinqueCilindroQuattro");
        return Integer.valueOf(tt).intValue();
    }

    /**
     * Begins the MotorinoCinqueFiltro variants, ending the MotorinoCinque set.
     */
    public int getMotorinoCinqueFiltroUno(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoCinqueFiltroUno");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoCinqueFiltroDue(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoCinqueFiltroDue");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoCinqueFiltroTre(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoCinqueFiltroTre");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoCinqueFiltroQuattro(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoCinqueFiltroQuattro");
        return Integer.valueOf(tt).intValue();
    }


    /**
     * The MotorinoSei getters are the last set of 25 lookups, under the MotorinoSei prefix, with
     * the same key layout as the earlier sets.
     */
    public int getMotorinoSeiTipo(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoSeiTipo");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoSeiCosto. A "-" on its own with no digits throws.
     */
    public int getMotorinoSeiCosto(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoSeiCosto");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoSeiSerbatoio(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoSeiSerbatoio");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoSeiBenzina(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoSeiBenzina");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoSeiVelocita, re-fetched on each call like every asset-backed value.
     */
    public int getMotorinoSeiVelocita(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoSeiVelocita");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoSeiMarmitta(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoSeiMarmitta");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoSeiCarburatore(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoSeiCarburatore");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoSeiCilindro(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoSeiCilindro");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoSeiFiltro(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoSeiFiltro");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoSeiEfficienza, the tenth and last base key for this prefix.
     */
    public int getMotorinoSeiEfficienza(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoSeiEfficienza");
        return Integer.valueOf(tt).intValue();
    }


    /**
     * First MotorinoSeiCarburatore variant, independent of the other three.
     */
    public int getMotorinoSeiCarburatoreUno(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoSeiCarburatoreUno");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoSeiCarburatoreDue(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoSeiCarburatoreDue");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoSeiCarburatoreTre(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoSeiCarburatoreTre");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoSeiCarburatoreQuattro(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoSeiCarburatoreQuattro");
        return Integer.valueOf(tt).intValue();
    }

    /**
     * MotorinoSeiMarmitta variants, Uno to Tre.
     */
    public int getMotorinoSeiMarmittaUno(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoSeiMarmittaUno");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoSeiMarmittaDue(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoSeiMarmittaDue");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoSeiMarmittaTre(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoSeiMarmittaTre");
        return Integer.valueOf(tt).intValue();
    }

    /**
     * Begins the MotorinoSeiCilindro variants, Uno to Quattro.
     */
    public int getMotorinoSeiCilindroUno(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoSeiCilindroUno");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoSeiCilindroDue(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoSeiCilindroDue");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoSeiCilindroTre(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoSeiCilindroTre");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoSeiCilindroQuattro(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoSeiCilindroQuattro");
        return Integer.valueOf(tt).intValue();
    }

    /**
     * Begins the MotorinoSeiFiltro variants, the last four getters in the class.
     */
    public int getMotorinoSeiFiltroUno(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoSeiFiltroUno");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoSeiFiltroDue(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoSeiFiltroDue");
        return Integer.valueOf(tt).intValue();
    }
    public int getMotorinoSeiFiltroTre(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoSeiFiltroTre");
        return Integer.valueOf(tt).intValue();
    }
    /**
     * Reads MotorinoSeiFiltroQuattro. Like every asset getter it returns the parsed int or throws
     * NumberFormatException, and it never returns a default.
     */
    public int getMotorinoSeiFiltroQuattro(Activity act){
        Context con= act.getApplicationContext();
        String tt  = new AssetsPropertyReader(con).getProperties("MotorinoGetter.properties").getProperty("MotorinoSeiFiltroQuattro");
        return Integer.valueOf(tt).intValue();
    }

}
