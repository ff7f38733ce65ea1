/*
 * Holds shared constants: names of .properties files and the key strings that go with them,
 * grouped by a name prefix for each topic. There are no methods and no mutable state; every member
 * is a public static final constant read directly as Utils.NAME. These are compile-time constants
 * set from literals, so Java copies their values into each class that uses them. After editing a
 * value, every referencing class must be recompiled or it keeps the old text. A key is used
 * through its literal value, never its constant name.
 */
package com.fendelia.tamarro.helper;

/**
 * Has no explicit constructor, so Java supplies a public no-argument one, but nothing here needs
 * an instance because every member is static.
 */
public class Utils {

    /**
     * Has the same value as PROPERTIES_DISCO_GETTER further down, so both names refer to one file
     * name; changing only one of them makes the two diverge.
     */
    public static final String DISCO_GETTER = "DiscoGetter.properties";
    /**
     * The motorino keys are spread over two runs, here and from CILINDRATA onward, split by the
     * two constants in between; search the whole class when adding to this group.
     */
    public static final String MOTORINO_MIO_MOTORINO_TIPO = "motorino_mio_motorino_tipo";
    public static final String MOTORINO_MIO_MOTORINO_VALORE = "motorino_mio_motorino_valore";
    public static final String MOTORINO_MIO_MOTORINO_EFFICIENZA = "motorino_mio_motorino_efficienza";
    public static final String MOTORINO_MIO_MOTORINO_VELOCITA = "motorino_mio_motorino_velocita";
    public static final String MOTORINO_MIO_MOTORINO_BENZINA = "motorino_mio_motorino_benzina";
    /**
     * A properties file name kept apart from the PROPERTIES_ block below; its prefix does not
     * follow that block's naming.
     */
    public static final String STRINGA_IPOTETICA_PREDEFINITA = "MyStringFile.properties";
    /**
     * The only int in the class; nothing here states what the value 100 measures, so check its
     * users before changing it.
     */
    public static final int NUMERO_IPOTETICO_PREDEFINITO = 100;
    public static final String MOTORINO_MIO_MOTORINO_CILINDRATA = "motorino_mio_motorino_cilindrata";
    public static final String MOTORINO_MIO_MOTORINO_MARMITTA = "motorino_mio_motorino_marmitta";
    public static final String MOTORINO_MIO_MOTORINO_FILTRO = "motorino_mio_motorino_filtro";
    public static final String MOTORINO_MIO_MOTORINO_CARBURATORE = "motorino_mio_motorino_carburatore";
    public static final String MOTORINO_MIO_MOTORINO_SERBATOIO = "motorino_mio_motorino_serbatoio";
    /**
     * Most keys in this class are the constant name in lower case, but not all, so copy the
     * literal rather than deriving it from the constant name.
     */
    public static final String PERSONA_MIO_SOLDI = "persona_mio_soldi";
    public static final String PERSONA_MIO_FIGOSITA = "persona_mio_figosita";
    public static final String PERSONA_MIO_REPUTAZIONE = "persona_mio_reputazione";
    public static final String PERSONA_MIO_CAPPELLO = "persona_mio_cappello";
    public static final String PERSONA_MIO_FELPA = "persona_mio_felpa";
    public static final String PERSONA_MIO_GIACCA = "persona_mio_giacca";
    public static final String PERSONA_MIO_MAGLIETTA = "persona_mio_maglietta";
    public static final String PERSONA_MIO_PANTALONI = "persona_mio_pantaloni";
    public static final String PERSONA_MIO_MUTANDE = "persona_mio_mutande";
    public static final String PERSONA_MIO_SCARPE = "persona_mio_scarpe";
    public static final String PERSONA_MIO_OCCHIALI = "persona_mio_occhilai";
    /**
     * The date is kept as four separate keys (word day, numeric day, month, year), so a full date
     * needs all four read or written together.
     */
    public static final String PERSONA_MIO_GIORNO_PAROLA = "persona_mio_giorno_parola";
    public static final String PERSONA_MIO_GIORNO_NUMERO = "persona_mio_giorno_numero";
    public static final String PERSONA_MIO_MESE = "persona_mio_mese";
    public static final String PERSONA_MIO_ANNO = "persona_mio_anno";
    /**
     * The constant name here lacks a second TIPA but the value contains it, which is one case
     * where name and literal differ.
     */
    public static final String TIPA_MIA_GIORNI = "tipa_mia_tipa_giorni";
    public static final String TIPA_MIA_TIPA_FIGOSITA = "tipa_mia_tipa_figosita";
    public static final String TIPA_MIA_TIPA_LIVELLO_TELEFONATA = "tipa_mia_tipa_livello_telefonata";
    public static final String TIPA_MIA_TIPA_LIVELLO_INATTIVITA = "tipa_mia_tipa_livello_inattivita";
    public static final String TIPA_MIA_TIPA_CONTATORE_LASCIA = "tipa_mia_tipa_contatore_lascia";
    public static final String TIPA_MIA_TIPA_CONTATORE_TELEFONATA = "tipa_mia_tipa_conatatore_telefonata";
    public static final String TIPA_MIA_TIPA_CONTATORE_INATTIVITA = "tipa_mia_tipa_contatore_inattivita";
    /**
     * The expiry date uses the same split as the persona date: word day, numeric day and month,
     * with no year key in this group.
     */
    public static final String PALESTRA_PALESTRA_SCADENZA_GIORNO_PAROLA = "palestra_palestra_scadenza_giorno_parola";
    public static final String PALESTRA_PALESTRA_SCADENZA_GIORNO_NUMERO = "palestra_palestra_scadenza_giorno_numero";
    public static final String PALESTRA_PALESTRA_SCADENZA_MESE = "palestra_palestra_scadenza_mese";
    public static final String PALESTRA_PALESTRA_CONTATORE_POPUP = "palestra_palestra_contatore_popup";
    public static final String PALESTRA_PALESTRA_CONTATORE_VAI = "palestra_palestra_contatore_vai";
    public static final String PALESTRA_PALESTRA_ABBONAMENTO = "palestra_palestra_abbonamento";
    public static final String PALESTRA_PALESTRA_SCADENZA = "palestra_palestra_scadenza";
    public static final String PALESTRA_PALESTRA_LIVELLO_VAI = "palestra_palestra_livello_vai";
    /**
     * The telefonino keys form one unbroken run of five, unlike the motorino group.
     */
    public static final String TELEFONINO_MIO_TELEFONINO_TIPO = "telefonino_mio_telefonino_tipo";
    public static final String TELEFONINO_MIO_TELEFONINO_COSTO = "telefonino_mio_telefonino_costo";
    public static final String TELEFONINO_MIO_TELEFONINO_SOLDI = "telefonino_mio_telefonino_soldi";
    public static final String TELEFONINO_MIO_TELEFONINO_CONTATORE_DISTRUZIONE = "telefonino_mio_telefonino_contatore_distruzione";
    public static final String TELEFONINO_MIO_TELEFONINO_CONTATORE_POPUP = "telefonino_mio_telefonino_contatore_popup";
    /**
     * Ten grade keys numbered uno to dieci by Italian number words; code that loops over subjects
     * must list all ten names explicitly, since no array gathers them.
     */
    public static final String SCUOLA_MATERIA_UNO_VOTO = "scuola_materia_uno_voto";
    public static final String SCUOLA_MATERIA_DUE_VOTO = "scuola_materia_due_voto";
    public static final String SCUOLA_MATERIA_TRE_VOTO = "scuola_materia_tre_voto";
    public static final String SCUOLA_MATERIA_QUATTRO_VOTO = "scuola_materia_quattro_voto";
    public static final String SCUOLA_MATERIA_CINQUE_VOTO = "scuola_materia_cinque_voto";
    public static final String SCUOLA_MATERIA_SEI_VOTO = "scuola_materia_sei_voto";
    public static final String SCUOLA_MATERIA_SETTE_VOTO = "scuola_materia_sette_voto";
    public static final String SCUOLA_MATERIA_OTTO_VOTO = "scuola_materia_otto_voto";
    public static final String SCUOLA_MATERIA_NOVE_VOTO = "scuola_materia_nove_voto";
    public static final String SCUOLA_MATERIA_DIECI_VOTO = "scuola_materia_dueci_voto";
    /**
     * Five tattoo keys numbered uno to cinque, following the same word-number pattern as the
     * school keys.
     */
    public static final String TATUAGGIO_MIO_TATUAGGIO_UNO = "tatuaggio_mio_tatuaggio_uno";
    public static final String TATUAGGIO_MIO_TATUAGGIO_DUE = "tatuaggio_mio_tatuaggio_due";
    public static final String TATUAGGIO_MIO_TATUAGGIO_TRE = "tatuaggio_mio_tatuaggio_tre";
    public static final String TATUAGGIO_MIO_TATUAGGIO_QUATTRO = "tatuaggio_mio_tatuaggio_quattro";
    public static final String TATUAGGIO_MIO_TATUAGGIO_CINQUE = "tatuaggio_mio_tatuaggio_cinque";
    /**
     * Same value as PROPERTIES_COMPAGNIA_GETTER below; either name yields the identical file name
     * string.
     */
    public static final String COMPAGNIA_GETTER = "CompagniaGetter.properties";
    /**
     * These two famiglia keys sit apart from the other famiglia keys defined near the end, so the
     * group is split across the class.
     */
    public static final String FAMIGLIA_PAGHETTA_CONTATORE_AUMENTO = "famiglia_paghetta_contatore_aumento";
    public static final String FAMIGLIA_PAGHETTA_AUMENTO = "famiglia_paghetta_aumento";
    /**
     * Two persona keys added outside the main persona block, a counter and a level with the same
     * suffix.
     */
    public static final String PERSONA_MIO_CONTATORE_ABBRONZATURA = "persona_mio_contatore_abbronzatura";
    public static final String PERSONA_MIO_LIVELLO_ABBRONZATURA = "persona_mio_livello_abbronzatura";
    /**
     * Clothing keys are nested as shop then item: shop uno has six items, shop due has five and
     * shop tre has seven.
     */
    public static final String VESTITI_MIO_NEGOZIO_UNO_VESTITO_UNO = "vestiti_mio_negozio_uno_vestito_uno";
    public static final String VESTITI_MIO_NEGOZIO_UNO_VESTITO_DUE = "vestiti_mio_negozio_uno_vestito_due";
    public static final String VESTITI_MIO_NEGOZIO_UNO_VESTITO_TRE = "vestiti_mio_negozio_uno_vestito_tre";
    public static final String VESTITI_MIO_NEGOZIO_UNO_VESTITO_QUATTRO = "vestiti_mio_negozio_uno_vestito_quattro";
    public static final String VESTITI_MIO_NEGOZIO_UNO_VESTITO_CINQUE = "vestiti_mio_negozio_uno_vestito_cinque";
    public static final String VESTITI_MIO_NEGOZIO_UNO_VESTITO_SEI = "vestiti_mio_negozio_uno_vestito_sei";
    public static final String VESTITI_MIO_NEGOZIO_DUE_VESTITO_UNO = "vestiti_mio_negozio_due_vestito_uno";
    public static final String VESTITI_MIO_NEGOZIO_DUE_VESTITO_DUE = "vestiti_mio_negozio_due_vestito_due";
    public static final String VESTITI_MIO_NEGOZIO_DUE_VESTITO_TRE = "vestiti_mio_negozio_due_vestito_tre";
    public static final String VESTITI_MIO_NEGOZIO_DUE_VESTITO_QUATTRO = "vestiti_mio_negozio_due_vestito_quattro";
    public static final String VESTITI_MIO_NEGOZIO_DUE_VESTITO_CINQUE = "vestiti_mio_negozio_due_vestito_cinque";
    public static final String VESTITI_MIO_NEGOZIO_TRE_VESTITO_UNO = "vestiti_mio_negozio_tre_vestito_uno";
    public static final String VESTITI_MIO_NEGOZIO_TRE_VESTITO_DUE = "vestiti_mio_negozio_tre_vestito_due";
    public static final String VESTITI_MIO_NEGOZIO_TRE_VESTITO_TRE = "vestiti_mio_negozio_tre_vestito_tre";
    public static final String VESTITI_MIO_NEGOZIO_TRE_VESTITO_QUATTRO = "vestiti_mio_negozio_tre_vestito_quattro";
    public static final String VESTITI_MIO_NEGOZIO_TRE_VESTITO_CINQUE = "vestiti_mio_negozio_tre_vestito_cinque";
    public static final String VESTITI_MIO_NEGOZIO_TRE_VESTITO_SEI = "vestiti_mio_negozio_tre_vestito_sei";
    public static final String VESTITI_MIO_NEGOZIO_TRE_VESTITO_SETTE = "vestiti_mio_negozio_tre_vestito_sette";
    /**
     * Thirteen lavoro keys mixing descriptive fields (tipo, nome, stipendio) with level and
     * counter pairs for work, inactivity and leccaculo.
     */
    public static final String LAVORO_MIO_LAVORO_TIPO = "lavoro_mio_lavoro_tipo";
    public static final String LAVORO_MIO_LAVORO_NOME = "lavoro_mio_lavoro_nome";
    public static final String LAVORO_MIO_LAVORO_STIPENDIO = "lavoro_mio_lavoro_stipendio";
    public static final String LAVORO_MIO_LAVORO_IMPEGNO = "lavoro_mio_lavoro_impegno";
    public static final String LAVORO_MIO_LAVORO_LIVELLO_LAVORA = "lavoro_mio_lavoro_livello_lavora";
    public static final String LAVORO_MIO_LAVORO_LIVELLO_INATTIVITA = "lavoro_mio_lavoro_livello_inattivita";
    public static final String LAVORO_MIO_LAVORO_LIVELLO_LECCACULO = "lavoro_mio_lavoro_livello_leccaculo";
    public static final String LAVORO_MIO_LAVORO_CONTATORE_LICENZIAMENTO = "lavoro_mio_lavoro_contatore_licenziamento";
    public static final String LAVORO_MIO_LAVORO_CONTATORE_LAVORA = "lavoro_mio_lavoro_contatore_lavora";
    public static final String LAVORO_MIO_LAVORO_CONTATORE_LECCACULO = "lavoro_mio_lavoro_contatore_leccaculo";
    public static final String LAVORO_MIO_LAVORO_AUMENTO = "lavoro_mio_lavoro_aumento";
    public static final String LAVORO_MIO_LAVORO_CONTATORE_INATTIVITA = "lavoro_mio_lavoro_contatore_inattivita";
    public static final String LAVORO_MIO_LAVORO_CONTATORE_GIORNI = "lavoro_mio_lavoro_contatore_giorni";
    /**
     * Completes the famiglia group begun higher up with the paghetta keys.
     */
    public static final String FAMIGLIA_PAGHETTA_COSTO = "famiglia_paghetta_costo";
    public static final String FAMIGLIA_CONTATORE_CINQUANTA = "famiglia_contatore_cinquanta";
    public static final String FAMIGLIA_CONTATORE_EXTRA = "famiglia_contatore_extra";
    /**
     * One more tipa key, separate from the tipa block above.
     */
    public static final String TIPA_MIA_TIPA_RAPPORTO_TIPA = "tipa_mia_tipa_rapporto_tipa";
    public static final String COMPAGNIA_CONTATORE_CHIAMATA = "compagnia_contatore_chiamata";
    /**
     * A persona key kept apart from both earlier persona runs.
     */
    public static final String PERSONA_MIO_PROFILO_SCOLASTICO = "persona_mio_profilo_scolastico";
    /**
     * Eight file names sharing the PROPERTIES_ prefix; two of them repeat values of the older
     * DISCO_GETTER and COMPAGNIA_GETTER constants, so either name gives the same text.
     */
    public static final String PROPERTIES_SCUOLA_GETTER = "ScuolaGetter.properties";
    public static final String PROPERTIES_TATUAGGIO_GETTER = "TatuaggioGetter.properties";
    public static final String PROPERTIES_VESTITI_GETTER = "VestitiGetter.properties";
    public static final String PROPERTIES_MOTORINO_GETTER = "MotorinoGetter.properties";
    public static final String PROPERTIES_DISCO_GETTER = "DiscoGetter.properties";
    public static final String PROPERTIES_COMPAGNIA_GETTER = "CompagniaGetter.properties";
    public static final String PROPERTIES_LAVORO_GETTER = "LavoroGetter.properties";
    public static final String PROPERTIES_TELEFONINO_GETTER = "TelefoninoGetter.properties";
}
