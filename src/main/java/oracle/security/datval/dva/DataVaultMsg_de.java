package oracle.security.datval.dva;

import java.util.ListResourceBundle;

/**
 * German messages.
 */
public class DataVaultMsg_de extends ListResourceBundle {
    /**
     * ListResourceBundle reads this array once, the first time the bundle has to resolve a key,
     * and builds its lookup table from it. Later edits to the array's contents are not picked up
     * by that bundle instance.
     */
    public Object[][] getContents() {
        return contents;
    }

/**
 * The associative array that maps the keys to messages.
*/

    static final Object[][] contents = {

    //
    // String resources
    //

    /** Instructions for the Add Existing Rules page */
    {"ADD_EXISTING_INSTRUCTIONS", "Auf dieser Seite k\u00f6nnen Sie bestehende Database Vault-Regeln mit dieser Regelgruppe verkn\u00fcpfen."},

    /** Instructions for the Administration page */
    {"ADMINISTRATION_INSTRUCTIONS", "Mit den unten aufgef\u00fchrten Links k\u00f6nnen Sie Anwendungen und Daten mit Oracle Database Vault Features sch\u00fctzen, die Folgendes umfassen: Realms, Befehlsregeln, Regelgruppen, Faktoren und sichere Anwendungsrollen."},

    /** Instructions for the Commands page */
    {"COMMANDS_INSTRUCTIONS", "Befehlsregeln kontrollieren die M\u00f6glichkeit, Data Definition Language-(DDL-)Befehle und besondere Datenbankvorg\u00e4nge zu verarbeiten. Befehlsregeln bestimmen, ob der Befehl je nach Auswertung einer Database Vault-Regelgruppe erfolgreich verlaufen darf."},

    /** Instructions for the Command Detail page */
    {"COMMAND_DETAIL_INSTRUCTIONS", "Auf dieser Seite k\u00f6nnen Sie einen Befehl erstellen oder bearbeiten, der je nach Auswertung einer Database Vault-Regelgruppe autorisiert werden kann."},

    /** Instructions for the Factor Detail page */
    {"FACTOR_DETAIL_INSTRUCTIONS", "Ein Database Vault-Faktor ist ein Konfigurationselement, das zu der Sicherheits-Policy der Datenbankanwendung f\u00fcr Regelgruppen, Befehlsregeln und Realms beitr\u00e4gt."},

    /** Instructions for the Factor Administration page */
    {"FACTORS_INSTRUCTIONS", "Ein Database Vault-Faktor ist ein Element, das Sie zur Benutzung in Regeln konfigurieren k\u00f6nnen, mit denen die Anmeldung eines Datenbank-Accounts bei der Datenbank oder die Ausf\u00fchrung eines bestimmten Datenbankbefehls autorisiert wird. Mit einem Faktor kann auch die Sichtbarkeit und Manageability von Daten in Datenbanktabellen eingeschr\u00e4nkt werden."},

    /** Instructions for the Identity Detail page */
    {"IDENTITY_INSTRUCTIONS", "Eine Identity ist der eigentliche Wert eines Faktors. Ein Faktor kann mehrere Identitys haben, je nach Abrufmethode des Faktors oder nach Art der Identifizierung. "},

    /** Instructions for the Identity Map Detail page */
    {"IDENTITY_MAP_INSTRUCTIONS", "Ein Identity Map ist eine logische Bedingung zur Aufl\u00f6sung der Identity f\u00fcr einen Faktor, wenn der Faktor von anderen Faktoren identifiziert wird. Bei dem gleichen Faktor werden die Maps mit dem OR-Vorgang verkn\u00fcpft. Bei unterschiedlichen Faktoren werden die Maps mit dem AND-Vorgang verkn\u00fcpft."},

    /** Instructions for the Policies page */
    {"POLICY_INSTRUCTIONS", "Oracle Database Vault kann das maximal zul\u00e4ssige Daten-Label f\u00fcr eine Datenbank-Session mit Database Vault-Faktoren kontrollieren, die mit einer Oracle Label Security Policy verkn\u00fcpft sind."},

    /** Instructions for the Policy Detail page */
    {"POLICY_DETAIL_INSTRUCTIONS", "Hier definieren Sie Faktoren, die zu dem maximal zul\u00e4ssigen Daten-Label einer Oracle Label Security (OLS) Policy beitragen. Sie k\u00f6nnen auch den Label-Konsolidierungsalgorithmus f\u00fcr diese Faktoren definieren."},

    /** Instructions for the Realms page */
    {"REALMS_INSTRUCTIONS", "Mit Database Vault Realms k\u00f6nnen Datenbankschemas und Datenbankrollen in funktionalen Gruppen klassifiziert werden, um eine fein granulierte Access Control f\u00fcr die Verwendung von Berechtigungen auf Systemebene f\u00fcr diese Typen von Datenbankobjekten bereitzustellen."},

    /** Instructions for the Realm Detail page */
    {"REALM_DETAIL_INSTRUCTIONS", "Aktivieren oder deaktivieren Sie die Enforcements f\u00fcr Objekte, die von der Realm gesch\u00fctzt werden. Au\u00dferdem kontrollieren Sie das Auditing, das w\u00e4hrend dieses Enforcements erfolgt."},

    /** Instructions for the Realm Detail-Secured Objects page */
    {"REALM_OBJECT_INSTRUCTIONS", "Definieren Sie ein Datenbankschema oder eine Datenbankrolle, die von der Realm gesch\u00fctzt wird."},

    /** Instructions for the Realm Detail- Authorizations page */
    {"REALM_AUTH_INSTRUCTIONS", "Definieren Sie einen Datenbank-Account oder eine Datenbankrolle als Realm-Eigent\u00fcmer oder lese- und schreibberechtigten Realm-Benutzer. Realm-Eigent\u00fcmer und Realm-Benutzer k\u00f6nnen ihre Systemberechtigungen f\u00fcr Objekte verwenden, die durch die Realm gesichert werden. Nur Realm-Eigent\u00fcmer k\u00f6nnen durch Realm gesicherte Datenbankrollen erteilen oder entziehen."},

    /** Instructions for the Reports page */
    {"REPORT_INSTRUCTIONS", "Verwenden Sie diesen Bildschirm zur Ausf\u00fchrung von Berichten \u00fcber potenzielle Database Vault-Konfigurationsprobleme und Database Vault Audit-Ereignisse."},

    /** Instructions for the Common Security Issues Report page */
    {"REPORT_SEC_INSTRUCTIONS", "Hier rufen Sie Berichte ab \u00fcber potenzielle Sicherheitsprobleme bei dem bestehenden Berechtigungsmodell, den bestehenden Datenbankparametern, Anwendungskonfigurationen, Datenbank-Accounts und Datenbankrollen."},

    /** Instructions for the Roles page */
    {"ROLES_INSTRUCTIONS", "Eine sichere Anwendungsrolle ist eine spezielle Oracle-Rolle, die Sie erstellen. Sie wird nur mit einer PL/SQL-Prozedur und entsprechend der Auswertung einer Database Vault-Regelgruppe aktiviert."},

    /** Instructions for the Role Detail page */
    {"ROLE_DETAIL_INSTRUCTIONS", "Auf dieser Seite k\u00f6nnen Sie eine sichere Anwendungsrolle erstellen oder bearbeiten, die basierend auf der Auswertung einer Database Vault-Regelgruppe aktiviert werden kann."},

    /** Instructions for the Rule Sets Administration page */
    {"RULE_SETS_INSTRUCTIONS", "Database Vault stellt eine Rules Engine bereit, die in den Sicherheits-Policy-Entscheidungen von Faktoren, Realms, Befehlsregeln und sicheren Anwendungsrollen benutzt werden kann."},

    /** Instructions for the Rule Set Detail page */
    {"RULE_SET_DETAIL_INSTRUCTIONS", "Eine Regelgruppe besteht aus einer Zusammenstellung von einer oder mehreren Regeln, deren Auswertung True oder False ergibt, je nach Auswertung jeder enthaltenen Regel und je nach Auswertungstyp (alle True oder mindestens eine True)."},

    /** Instructions for the Rule Definition page */
    {"RULE_INSTRUCTIONS", "Eine Regel ist ein SQL WHERE-Klauselausdruck, dessen Auswertung True oder False ergibt."},

    /** Help tip for the Retrieval Method option */
    {"TIP_FACTOR_EXPR1", "Die Abrufmethode gibt die Identity eines Faktors zur\u00fcck. Hier kann es sich um einen beliebigen g\u00fcltigen PL/SQL-Ausdruck, eine Package-Funktion oder Standalone-Funktion handeln. Der zur\u00fcckgegebene Wert muss ein Datentyp VARCHAR2 sein oder in einen derartigen Datentyp konvertiert werden k\u00f6nnen.  Bei der Benutzung von PL/SQL-Funktionen muss sichergestellt werden, dass eine vollst\u00e4ndig angegebene Funktion verwendet wird, wie z.B. schema.function_name. Au\u00dferdem muss die GRANT EXECUTE-Berechtigung auf der Funktion dem DVSYS-Account erteilt werden. Die Signatur der Funktion muss folgende Form aufweisen:"},
    {"TIP_FACTOR_EXPR2", " FUNCTION get_factor RETURN VARCHAR2"},

    /** Help tip for the Validation Method option */
    {"TIP_FACTOR_VAL1", "Eine Validierungsmethode wird benutzt, um die Identity eines Faktors zu validieren. Dabei kann es sich um einen beliebigen g\u00fcltigen PL/SQL-Ausdruck, eine Package-Funktion oder Standalone-Funktion handeln. Der zur\u00fcckgegebene Wert muss ein Boolescher Wert (TRUE oder FALSE) sein. Bei der Benutzung von PL/SQL-Funktionen muss eine vollst\u00e4ndig angegebene Funktion benutzt werden, wie z.B. schema.function_name. Au\u00dferdem muss sichergestellt sein, dass eine GRANT EXECUTE-Berechtigung auf der Funktion dem DVSYS-Account erteilt wird. Die Signatur der Funktion muss eine der folgenden Formen aufweisen:"},
    {"TIP_FACTOR_VAL2", " FUNCTION is_valid(p_factor_value VARCHAR2) RETURN BOOLEAN - Diese Form wird benutzt, wenn der Faktorwert an die Validierungsmethode \u00fcbergeben werden muss."},
    {"TIP_FACTOR_VAL3", " FUNCTION is_valid RETURN BOOLEAN - Diese Form wird benutzt, wenn der Faktorwert in der Validierungsmethode mit der PL/SQL-Funktion DVF.F$<factor_name> abgerufen wird."},

    /** Help tip for the Error Code setting for a Rule Set */
    {"TIP_RULESET_ERROR_CODE", "Der Fehlercode ist ein benutzerdefinierter numerischer Wert im Bereich -20000 bis -20999."},

    /** Help tip for the Error Message setting for a Rule Set */
    {"TIP_RULESET_ERROR_MESSAGE", "Ein benutzerdefinierter Text, der f\u00fcr die Datenbank-Session angezeigt wird, wenn die Regelgruppe nicht erfolgreich ist. Max. 80 Zeichen."},

    /** Help tip for the Custom Event Handler option */
    {"TIP_RULESET_HANLDER1", "Der benutzerdefinierte Event Handler der Regelgruppe wird je nach der ausgew\u00e4hlten Option aufgerufen. Er enth\u00e4lt eine PL/SQL-Package-Prozedur oder Standalone-Prozedur mit einem beliebigen Wert. Verwenden Sie unbedingt eine vollst\u00e4ndig angegebene Prozedur, wie z.B. schema.procedure_name. Au\u00dferdem muss die GRANT EXECUTE-Berechtigung auf der Prozedur dem DVSYS-Account erteilt werden. Die Signatur der Prozedur muss eine der folgenden Formate aufweisen:"},
    {"TIP_RULESET_HANLDER2", " PROCEDURE my_ruleset_handler(p_ruleset_name IN VARCHAR2, p_ruleset_rules IN BOOLEAN) - Wird verwendet, wenn der Name der ausgef\u00fchrten Regelgruppe und der R\u00fcckgabewert der Regelgruppe bei der Handler-Verarbeitung erforderlich sind."},
    {"TIP_RULESET_HANLDER3", " PROCEDURE my_ruleset_handler - Wird verwendet, wenn der Name der ausgef\u00fchrten Regelgruppe und der R\u00fcckgabewert der Regelgruppe bei der Handler-Verarbeitung nicht erforderlich sind."},

    /** Help tip for the Policy Initialization Error option */
    {"TIP_POLICY_ERROR_LABEL", "Das Label, das bei Initialisierungsfehlern angegeben wird, wird festgelegt, wenn ein Konfigurationsfehler oder Laufzeitfehler w\u00e4hrend der Session-Initialisierung auftritt. Damit kann der Session ein Daten-Label zugewiesen werden, das den Zugriff auf Daten oder die Aktualisierung von Daten, die durch die Policy gesch\u00fctzt werden, bis zur L\u00f6sung des Problems verhindert."},

    /** Help tip for Rule Expression */
    {"TIP_RULE_EXPR", "Ein Regelausdruck kann ein beliebiger g\u00fcltiger SQL WHERE-Klauselausdruck sein. Dieser SQL WHERE-Klauselausdruck muss einen Booleschen Wert (TRUE oder FALSE) zur\u00fcckgeben. Bei der Benutzung von PL/SQL-Funktionen muss eine vollst\u00e4ndig angegebene Funktion verwendet werden, wie z.B. schema.function_name. Au\u00dferdem muss die GRANT EXECUTE-Berechtigung auf der Funktion dem DVSYS-Account erteilt werden."},

    /** Heading for the Realm Objects Defined condition */
    {"REALM_OBJ_DEFINED", "Objekte gesch\u00fctzt?"},

    /** Heading for the Realm Authorizations Defined condition */
    {"REALM_AUTH_DEFINED", "Benutzer autorisiert?"},

    /** Heading for the Rules Defined condition */
    {"RULES_DEFINED", "Regeln definiert?"},

    /** Title of the About page */
    {"ABOUT", "Info Oracle Database Vault Administrator"},

    /** Version label for the About page */
    {"ABOUT_DVA_LABEL", "Oracle Database Vault Administrator"},

    /** Version string for the About page */
    {"ABOUT_DVA_VALUE", "10.2.0.2.0"},

    /** Target databases label for the About page */
    {"ABOUT_DB_LABEL", "Unterst\u00fctzte Zieldatenbanken"},

    /** Target databases value for the About page */
    {"ABOUT_DB_VALUE", "10.2.0.2.0"},

    /** Warning for the About page */
    {"ABOUT_WARN", "Warnung: Die unbefugte Vervielf\u00e4ltigung oder der unbefugte Vertrieb dieses Programms oder eines Teils davon wird sowohl strafrechtlich als auch zivilrechtlich verfolgt."},

    /** Trademark for the About page */
    {"ABOUT_TRADE", "Oracle ist eine eingetragene Marke der Oracle Corporation."},

    /** access */
    {"ACCESS", "Zugriff"},

    /** Account */
    {"ACCOUNT", "Account"},

    /** Account Status */
    {"ACCOUNT_STATUS", "Account-Status"},

    /** action: */
    {"ACTION", "Aktion"},

    /** actions */
    {"ACTIONS", "Aktionen"},

    /** Action Command */
    {"ACTION_COMMAND", "Aktionsbefehl"},

    /** Action Name */
    {"ACTION_NAME", "Aktionsname"},

    /** Action Object ID */
    {"ACTION_OBJECT_ID", "Aktionsobjekt-ID"},

    /** Action Object Name */
    {"ACTION_OBJECT_NAME", "Aktionsobjektname"},

    /** active sessions by factor */
    {"ACTIVE_SESSIONS_FACTOR", "Aktive Sessions nach Faktor"},

    /** active sessions by role */
    {"ACTIVE_SESSIONS_ROLE", "Aktive Sessions nach Rolle"},

    /** Add */
    {"ADD", "Hinzuf\u00fcgen"},

    /** Add Existing Rules */
    {"ADD_EXISTING_RULE", "Bestehende Regeln hinzuf\u00fcgen"},

    /** Add Factor Type */
    {"ADD_FACTOR_TYPE", "Faktortyp hinzuf\u00fcgen"},

    /** Administration */
    {"ADMINISTRATION", "Administration"},

    /** Admin Option */
    {"ADMIN_OPTION", "Administrationsoption"},

    /** Algorithm */
    {"ALGORITHM", "Algorithmus"},

    /** Algorithm Code */
    {"ALGORITHM_CODE", "Algorithmus-Code"},

    /** Algorithm Code ID */
    {"ALGORITHM_CODE_ID", "Algorithmus-Code-ID"},

    /** All */
    {"ALL", "Alle"},

    /** ALL */
    {"ALL_RECORDS", "Alle"},

    /** Always */
    {"ALWAYS", "Immer"},

    /** Assignment RuleSet */
    {"ASSIGNMENT_RULE_SET", "Zuweisungsregelgruppe"},

    /** Assignment Rule Set ID */
    {"ASSIGN_RULE_SET_ID", "Regelgruppen-ID zuweisen"},

    /** Assignment Rule Set Name */
    {"ASSIGN_RULE_SET_NAME", "Regelgruppenname zuweisen"},

    /** Audit Enabled */
    {"AUDIT_ENABLED", "Audit aktiviert"},

    /** On failure */
    {"AUDIT_FAILURE", "Audit bei Fehler"},

    /** Audit disabled */
    {"AUDIT_NEVER", "Audit deaktiviert"},

    /** Audit option */
    {"AUDIT_OPTION", "Audit-Option"},

    /** Audit options */
    {"AUDIT_OPTIONS", "Audit-Optionen"},

    /** On success or failure */
    {"AUDIT_SUCCESS", "Audit bei Erfolg oder Fehler"},

    /** On success only */
    {"AUDIT_SUCCESS_ONLY", "Audit bei Erfolg"},

    /** Authorization RuleSet */
    {"AUTHORIZATION_RULE_SET", "Autorisierungsregelgruppe"},

    /** Authorization Type */
    {"AUTHORIZATION_TYPE", "Autorisierungstyp"},

    /** Authorization options */
    {"AUTH_OPTIONS", "Autorisierungsoptionen"},

    /** Authorization Rule Set ID */
    {"AUTH_RULE_SET_ID", "Autorisierungsregelgruppen-ID"},

    /** Authorization Rule Set Name */
    {"AUTH_RULE_SET_NAME", "Name der Autorisierungsregelgruppe"},

    /** Authorized User */
    {"AUTH_USER", "Berechtigter Benutzer"},

    /** Automatically (60 seconds) */
    {"AUTOMATICALLY_60S", "Automatisch (60 Sek)"},

    /** Available Factors */
    {"AVAILABLE_FACTORS", "Verf\u00fcgbare Faktoren"},

    /** Available Labels */
    {"AVAILABLE_OLS_LABELS", "Verf\u00fcgbare OLS-Labels"},

    /** Available Policies */
    {"AVAILABLE_OLS_POLICIES", "Verf\u00fcgbare OLS-Policys"},

    /** Available Reports */
    {"AVAILABLE_REPORTS", "Verf\u00fcgbare Berichte"},

    /** Available Rules */
    {"AVAILABLE_RULES", "Verf\u00fcgbare Regeln"},

    /** BACK */
    {"BACK", "Zur\u00fcck"},

    /** Back To Identities */
    {"BACK_TO_IDENTITIES", "Zur\u00fcck zu Identit\u00e4ten"},

    /** Back To Menu */
    {"BACK_TO_MENU", "Zur\u00fcck zum Men\u00fc"},

    /** Back To Parameters */
    {"BACK_TO_PARAMETERS", "Zur\u00fcck zu Parametern"},

    /** Back To Realms */
    {"BACK_TO_REALMS", "Zur\u00fcck zu Realms"},

    /** Back To RuleSets */
    {"BACK_TO_RULE_SETS", "Zur\u00fcck zu Regelgruppen"},

    /** Base Object Type */
    {"BASE_OBJECT_TYPE", "Basisobjekttyp"},

    /** Blocks */
    {"BLOCKS", "Bl\u00f6cke"},

    /** Bytes */
    {"BYTES", "Byte"},

    /** Max Blocks */
    {"MAX_BLOCKS", "Max. Bl\u00f6cke"},

    /** Max Bytes */
    {"MAX_BYTES", "Max. Byte"},

    /** Cancel */
    {"CANCEL", "Abbrechen"},

    /** child factor */
    {"CHILD_FACTOR", "Untergeordneter Faktor"},

    /** Child Factor ID */
    {"CHILD_FACTOR_ID", "ID untergeordneter Faktor"},

    /** Child Factor Name */
    {"CHILD_FACTOR_NAME", "Name des untergeordneten Faktors"},

    /** Client ID */
    {"CLIENT_ID", "Client-ID"},

    /** Code */
    {"CODE", "Code"},

    /** Code Group */
    {"CODE_GROUP", "Code-Gruppe"},

    /** Code ID */
    {"CODE_ID", "Code-ID"},

    /** Column Name */
    {"COLUMN_NAME", "Spaltenname"},

    /** Command */
    {"COMMAND", "Befehl"},

    /** Command Rule */
    {"COMMAND_RULE", "Befehlsregel"},

    /** Command Rules */
    {"COMMAND_RULES", "Befehlsregeln"},

    /** Rule Set Scope */
    {"COMMAND_RULE_SCOPE", "Anwendbarkeit"},

    /** Comment */
    {"COMMENT", "Kommentar"},

    /** Comment Text */
    {"COMMENT_TEXT", "Kommentartext"},

    /** Confirmation */
    {"CONFIRMATION","Best\u00e4tigung"},

    /** Confirm Delete */
    {"CONFIRM_DELETE_QUESTION", "M\u00f6chten Sie {0} {1} wirklich l\u00f6schen?"},

    /** Confirm Delete Realm */
    {"CONFIRM_DELETE_REALM_QUESTION", "M\u00f6chten Sie {0} {1} wirklich l\u00f6schen? " +
        "Diese Realm ist von Oracle definiert und sollte nicht gel\u00f6scht werden."},

    /** Confirm Realm Edit */
    {"CONFIRM_REALM_EDIT", "* Diese Realm ist von Oracle definiert und sollte nicht bearbeitet werden."},

    /** Copyright notice */
    {"COPYRIGHT", "Copyright \u00a9 1996, 2006, Oracle. All rights reserved. Alle Rechte vorbehalten."},

    /** Create */
    {"CREATE", "Erstellen"},

    /** Created By */
    {"CREATED_BY", "Erstellt von"},

    /** Create Command Rule */
    {"CREATE_COMMAND_RULE", "Befehlsregel erstellen"},

    /** Create Date */
    {"CREATE_DATE", "Erstellungsdatum"},

    /** Create Factor */
    {"CREATE_FACTOR", "Faktor erstellen"},

    /** Create Identity */
    {"CREATE_IDENTITY", "Identity erstellen"},

    /** Create Identity Map */
    {"CREATE_IDENTITY_MAP", "Identity Map erstellen"},

    /** Create Object */
    {"CREATE_OBJECT", "Objekt erstellen"},

    /** Create Policy */
    {"CREATE_POLICY", "Policy erstellen"},

    /** Create Realm */
    {"CREATE_REALM", "Realm erstellen"},

    /** Create Realm Authorization */
    {"CREATE_REALM_AUTH", "Realm-Autorisierung erstellen"},

    /** Create Realm-Secured Object */
    {"CREATE_REALM_OBJECT", "Durch Realm gesichertes Objekt erstellen"},

    /** Create Role */
    {"CREATE_ROLE", "Rolle erstellen"},

    /** Create Rule */
    {"CREATE_RULE", "Regel erstellen"},

    /** Create RuleSet */
    {"CREATE_RULE_SET", "Regelgruppe erstellen"},

    /** Creation Date Time */
    {"CREATION_DATE_TIME", "Erstellungsdatum/-zeit"},

    /** Current Utilization */
    {"CURRENT_UTILIZATION", "Aktuelle Auslastung"},

    /** Custom Event Method */
    {"CUSTOM_EVENT_METHOD", "Benutzerdefinierte Ereignismethode"},

    /** Custom Event Options */
    {"CUSTOM_EVENT_OPTIONS", "Benutzerdefinierte Ereignisoptionen"},

    /** Database */
    {"DATABASE", "Datenbank"},

    /** Database Account */
    {"DATABASE_ACCOUNT", "Datenbank-Account"},

    /** Database Account Name */
    {"DATABASE_ACCOUNT_NAME", "Datenbank-Account-Name"},

    /** Database Account with Default Password */
    {"DATABASE_ACCOUNT_WITH_DEFAULT_PASSWORD", "Datenbank-Account mit Standardkennwort"},

    /** Database Instance: */
    {"DATABASE_INSTANCE", "Datenbank-Instance: {0}"},

    /** Database Link Name */
    {"DATABASE_LINK_NAME", "Name des Datenbank-Links"},

    /** Database Parameter Name */
    {"DATABASE_PARAMETER_NAME", "Datenbankparametername"},

    /** Default Tablespace */
    {"DEFAULT_TABLESPACE", "Default Tablespace"},

    /** Definition */
    {"DEFINITION", "Definition"},

    /** Delete */
    {"DELETE", "L\u00f6schen"},

    /** Delete Authorization */
    {"DELETE_AUTHORIZATION", "Autorisierung l\u00f6schen"},

    /** Delete Factor */
    {"DELETE_FACTOR", "Faktor l\u00f6schen"},

    /** Delete Identity */
    {"DELETE_IDENTITY", "Identity l\u00f6schen"},

    /** Delete Object */
    {"DELETE_OBJECT", "Objekt l\u00f6schen"},

    /** Delete Realm */
    {"DELETE_REALM", "Realm l\u00f6schen"},

    /** Delete Role */
    {"DELETE_ROLE", "Rolle l\u00f6schen"},

    /** Delete RuleSet */
    {"DELETE_RULE_SET", "Regelgruppe l\u00f6schen"},

    /** Description */
    {"DESCRIPTION", "Beschreibung"},

    /** Directory Name */
    {"DIRECTORY_NAME", "Verzeichnisname"},

    /** Directory Path */
    {"DIRECTORY_PATH", "Verzeichnispfad"},

    /** doc_revision */
    {"DOC_REVISION", "Dokumentrevision"},

    /** doc_type */
    {"DOC_TYPE", "Dokumenttyp"},

    /** Oracle Database Vault */
    {"DV", "Oracle Database Vault"},

    /** Extended Context ID */
    {"ECONTEXT_ID", "ID erweiterter Kontext"},

    /** Edit */
    {"EDIT", "Bearbeiten"},

    /** Edit Authorization */
    {"EDIT_AUTHORIZATION", "Autorisierung bearbeiten"},

    /** Edit Command Rule: */
    {"EDIT_COMMAND_RULE", "Befehlsregel bearbeiten: {0}"},

    /** Edit Factor: */
    {"EDIT_FACTOR", "Faktor bearbeiten: {0}"},

    /** Edit Identity: */
    {"EDIT_IDENTITY", "Identity bearbeiten: {0}"},

    /** Edit Identity Map */
    {"EDIT_IDENTITY_MAP", "Identity Map bearbeiten"},

    /** Edit Policy: */
    {"EDIT_POLICY", "Policy bearbeiten: {0}"},

    /** Edit Realm: */
    {"EDIT_REALM", "Realm bearbeiten: {0}"},

    /** Edit Realm Authorization: */
    {"EDIT_REALM_AUTH", "Realm-Autorisierung bearbeiten: {0}"},

    /** Edit Realm-Secured Object: */
    {"EDIT_REALM_OBJECT", "Durch Realm gesichertes Objekt bearbeiten: {0}"},

    /** Edit Role: */
    {"EDIT_ROLE", "Rolle bearbeiten: {0}"},

    /** Edit Rule: */
    {"EDIT_RULE", "Regel bearbeiten: {0}"},

    /** Edit Rule Set: */
    {"EDIT_RULE_SET", "Regelgruppe bearbeiten: {0}"},

    /** Disabled */
    {"DISABLED", "Deaktiviert"},

    /** Enabled */
    {"ENABLED", "Aktiviert"},

    /** Entry ID */
    {"ENTRYID", "Eintrags-ID"},

    /** Error */
    {"ERROR", "Fehler"},

    /** Error Code */
    {"ERROR_CODE", "Fehlercode"},

    /** Application configuration error. */
    {"ERROR_CONFIG", "Anwendungskonfigurationsfehler"},

    /** The EMDROOT environment variable is not set: {0}. */
    {"ERROR_CONFIG_EMDROOT", "Die Umgebungsvariable EMDROOT ist nicht festgelegt: {0}"},

    /** Unable to load the page handler file {0}. */
    {"ERROR_CONFIG_PAGE_HANDLER", "Fehler beim Laden der Page Handler-Datei {0}."},

    /** Unable to load the properties file {0}. */
    {"ERROR_CONFIG_PROPS_FILE", "Fehler beim Laden der Properties-Datei {0}."},

    /** Error Date */
    {"ERROR_DATE", "Datum des Fehlers"},

    /** Unable to delete configuration information. */
    {"ERROR_DELETE", "Beim L\u00f6schen der Konfigurationsinformationen ist ein Fehler aufgetreten."},

    /** Forward error */
    {"ERROR_FORWARD", "Weiterleitungsfehler"},

    /** Error Handling Options */
    {"ERROR_HANDLING", "Optionen der Fehlerbehandlung"},

    /** Your session has expired.  Please log in again. */
    {"ERROR_INVALID_SESSION", "Ihre Session wurde wegen Zeit\u00fcberschreitung abgebrochen. Melden Sie sich erneut an."},

    /** Initialization Error Label */
    {"ERROR_LABEL", "Label f\u00fcr Initialisierungsfehler"},

    /** Error logging in. */
    {"ERROR_LOGGING_IN","Fehler bei der Anmeldung."},

    /** Login Error */
    {"ERROR_LOGIN_ERROR","Fehler bei der Anmeldung"},

    /** {0}: {1} */
    {"ERROR_LOGIN_FORMAT","{0}: {1}"},

    /** Invalid username/password entered. */
    {"ERROR_LOGIN_USERPASS","Benutzername oder Kennwort ung\u00fcltig"},

    /** Error Message */
    {"ERROR_MESSAGE", "Fehlermeldung"},

    /** No error */
    {"ERROR_NONE", "Kein Fehler"},

    /** No view page defined for path {0} */
    {"ERROR_NO_HANDLER_VIEW", "Keine Ansichtseite f\u00fcr Pfad {0} definiert"},

    /** No request handler is defined for path {0} */
    {"ERROR_NO_PAGE_HANDLER", "Kein Request Handler f\u00fcr Pfad {0} definiert"},

    /** Error Options */
    {"ERROR_OPTIONS", "Fehleroptionen"},

    /** Error processing the request. */
    {"ERROR_REQUEST_FAILED", "Fehler bei der Verarbeitung des Requests"},

    /** To use this application, your account must have been granted the role DV_ADMIN or DV_SECANALYST. */
    {"ERROR_ROLE_MISSING","Ihrem Account muss die Rolle DV_ADMIN oder DV_SECANALYST erteilt worden sein, damit Sie diese Anwendung benutzen k\u00f6nnen."},

    /** Unable to save configuration information. */
    {"ERROR_SAVE", "Beim Speichern der Konfigurationsinformationen ist ein Fehler aufgetreten."},

    /** Evaluation */
    {"EVALUATION", "Auswertung"},

    /** Evaluation Options */
    {"EVAL_OPTIONS", "Auswertungsoptionen"},

    /** Expiry Date Time */
    {"EXPIRY_DATE_TIME", "Ablaufdatum/-zeit"},

    /** Extended Timestamp */
    {"EXTENDED_TIMESTAMP", "Erweiterter Zeitstempel"},

    /** External Password */
    {"EXTERNAL_PASSWORD", "Externes Kennwort"},

    /** Factor */
    {"FACTOR", "Faktor"},

    /** Factors */
    {"FACTORS", "Faktoren"},

    /** Audit Retrieval Error */
    {"FACTOR_AUDIT_RETRIEVAL_ERROR", "Abruffehler"},

    /** Audit Retrieval Null */
    {"FACTOR_AUDIT_RETRIEVAL_NULL", "Abruf NULL"},

    /** Audit Trust Level Lt Zero */
    {"FACTOR_AUDIT_TRUST_LEVEL_LESS_THAN_ZERO", "Trust-Ebene kleiner als Null"},

    /** Audit Trust Level Null */
    {"FACTOR_AUDIT_TRUST_LEVEL_NULL", "Trust-Ebene NULL"},

    /** Audit Validation Error */
    {"FACTOR_AUDIT_VALIDATION_ERROR", "Validierungsfehler"},

    /** Audit Validation False */
    {"FACTOR_AUDIT_VALIDATION_FALSE", "Validierung False"},

    /** Factor Context */
    {"FACTOR_CONTEXT", "Faktorkontext"},

    /** Factor ID */
    {"FACTOR_ID", "Faktor-ID"},

    /** Factor Link */
    {"FACTOR_LINK", "Faktor-Link"},

    /** Factor Link Detail */
    {"FACTOR_LINK_DETAIL", "Detail Faktor-Link"},

    /** Factor Link ID */
    {"FACTOR_LINK_ID", "Faktor-Link-ID"},

    /** factor name */
    {"FACTOR_NAME", "Faktorname"},

    /** Factor Policy Detail */
    {"FACTOR_POLICY_DETAIL", "Detail Faktor-Policy"},

    /** Factor Type */
    {"FACTOR_TYPE", "Faktortyp"},

    /** Factor Types */
    {"FACTOR_TYPES", "Faktortypen"},

    /** Factor Type Detail */
    {"FACTOR_TYPE_DETAIL", "Detail Faktortyp"},

    /** Factor Type ID */
    {"FACTOR_TYPE_ID", "Faktortyp-ID"},

    /** factor type name */
    {"FACTOR_TYPE_NAME", "Faktortyp-Name"},

    /** fail code */
    {"FAIL_CODE", "Fehler-Code"},

    /** fail message */
    {"FAIL_MESSAGE", "Fehlermeldung"},

    /** fail options */
    {"FAIL_OPTIONS", "Fehlerbehandlung"},

    /** General */
    {"GENERAL", "Allgemein"},

    /** Get Expression */
    {"GET_EXPR", "Abrufausdruck"},

    /** Global Unique Identifier */
    {"GLOBAL_UID", "Globaler eindeutiger Identifier"},

    /** Go */
    {"GO", "Los"},

    /** Grant */
    {"GRANT", "Berechtigungserteilung"},

    /** Grant Type */
    {"GRANT_TYPE", "Berechtigungserteilungstyp"},

    /** Granted Role */
    {"GRANTED_ROLE", "Erteilte Rolle"},

    /** grantee */
    {"GRANTEE", "Berechtigungsempf\u00e4nger"},

    /** Grantee Type */
    {"GRANTEE_TYPE", "Typ des Berechtigungsempf\u00e4ngers"},

    /** Grantor */
    {"GRANTOR", "Berechtigungsverleiher"},

    /** Event Handler Logic */
    {"HANDLER", "Benutzerdefinierte Event Handler-Logik"},

    /** On failure */
    {"HANDLER_FAILURE", "Bei Fehler ausf\u00fchren"},

    /** Custom Event Handling Disabled */
    {"HANDLER_NEVER", "Handler deaktiviert"},

    /** Custom Event Handler */
    {"HANDLER_OPTIONS", "Benutzerdefinierte Event Handler-Option"},

    /** On success or failure */
    {"HANDLER_SUCCESS", "Bei Erfolg oder Fehler ausf\u00fchren"},

    /** Has External Password? */
    {"HAS_EXTERNAL_PASSWORD", "Hat externes Kennwort?"},

    /** Has SYSDBA? */
    {"HAS_SYSDBA", "Hat SYSDBA?"},

    /** Has SYSOPER? */
    {"HAS_SYSOPER", "Hat SYSOPER?"},

    /** Help */
    {"HELP", "Hilfe"},

    /** High Value */
    {"HIGH_VALUE", "Hoher Wert"},

    /** HOME */
    {"HOME", "\u00dcberwachen"},

    /** Host */
    {"HOST", "Host "},

    /** Host Name */
    {"HOST_NAME", "Host-Name"},

    /** ID */
    {"ID", "ID"},

    /** Identified By */
    {"IDENTIFIED_BY", "Faktor-Identifikation"},

    /** Identities */
    {"IDENTITIES", "Identitys"},

    /** identity */
    {"IDENTITY", "Identity"},

    /** Identity Detail */
    {"IDENTITY_DETAIL", "Identity-Detail"},

    /** Identity ID */
    {"IDENTITY_ID", "Identity-ID"},

    /** Identity Label Detail */
    {"IDENTITY_LABEL_DETAIL", "Detail Identity Label"},

    /** Identity Map */
    {"IDENTITY_MAP", "Identity Map"},

    /** Map Condition */
    {"IDENTITY_MAP_CONDITION", "Map-Bedingung"},

    /** Child Factor */
    {"IDENTITY_MAP_FACTOR", "Untergeordneter Faktor"},

    /** Custom Trust Level */
    {"IDENTITY_TRUST_CUSTOM", "Benutzerdefinierte Trust-Ebene"},

    /** Highly Trusted */
    {"IDENTITY_TRUST_HIGH", "Sehr vertrauensw\u00fcrdig"},

    /** Somewhat Trusted */
    {"IDENTITY_TRUST_LOW", "Einigerma\u00dfen vertrauensw\u00fcrdig"},

    /** Trusted */
    {"IDENTITY_TRUST_MED", "Vertrauensw\u00fcrdig"},

    /** Not Trusted */
    {"IDENTITY_TRUST_NOT", "Nicht vertrauensw\u00fcrdig"},

    /** Trust Level Not Defined */
    {"IDENTITY_TRUST_NULL", "Trust-Ebene nicht definiert"},

    /** Identity Value */
    {"IDENTITY_VALUE","Identit\u00e4tswert"},

    /** Information */
    {"INFORMATION", "Information"},

    /** Initial Allocation */
    {"INITIAL_ALLOCATION", "Anf\u00e4ngliche Zuweisung"},

    /** Instance Name */
    {"INSTANCE_NAME", "Instance-Name"},

    /** Instance Number */
    {"INSTANCE_NUMBER", "Instance-Nummer"},

    /** instance_number */
    {"INSTANCE_NUMBER", "Instance-Nummer"},

    /** Issue */
    {"ISSUE", "Problem"},

    /** Label */
    {"LABEL", "Label"},

    /** Labeled By Factor */
    {"LABELED_BY", "Faktorbeschriftung"},

    /** Labels */
    {"LABELS", "Labels"},

    /** Label ID */
    {"LABEL_ID", "Label-ID"},

    /** Label Identity */
    {"LABEL_IDENTITY", "Label Identity"},

    /** Label Indicator */
    {"LABEL_IND", "Label-Indikator"},

    /** Label Security Algorithms */
    {"LABEL_SECURITY_ALGORITHMS", "Label Security-Algorithmen"},

    /** Label Security Integration */
    {"LABEL_SECURITY_INTEGRATION", "Label Security-Integration"},

    /** Label Security Policies */
    {"LABEL_SECURITY_POLICIES", "Label Security Policys"},

    /** Label Security Policy */
    {"LABEL_SECURITY_POLICY", "Label Security Policy"},

    /** Label Security Policy Factors */
    {"LABEL_SECURITY_POLICY_FACTORS", "Label Security Policy-Faktoren"},

    /** Language */
    {"LANGUAGE", "Sprache"},

    /** Limit */
    {"LIMIT", "Grenzwert"},

    /** Limit Value */
    {"LIMIT_VALUE", "Grenzwert"},

    /** Lock Date Time */
    {"LOCK_DATE_TIME", "Sperrdatum/-zeit"},

    /** Logged in as {0} */
    {"LOGGED_IN_AS", "Angemeldet als {0}"},

    /** Login */
    {"LOGIN", "Anmeldung"},

    /** Connect to Database: */
    {"LOGIN_TO_DATABASE", "Bei Datenbank anmelden: {0}"},

    /** Logoff Dlock */
    {"LOGOFF_DLOCK", "DLock abmelden"},

    /** Logoff Lread */
    {"LOGOFF_LREAD", "LRead abmelden"},

    /** Logoff Lwrite */
    {"LOGOFF_LWRITE", "LWrite abmelden"},

    /** Logoff Pread */
    {"LOGOFF_PREAD", "PRead abmelden"},

    /** Logoff Time */
    {"LOGOFF_TIME", "Abmeldezeit"},

    /** logout */
    {"LOGOUT", "Abmeldung"},

    /** Logout message */
    {"LOGOUT_MESSAGE","Sie haben sich von Database Vault Administrator abgemeldet"},

    /** Low Value */
    {"LOW_VALUE", "Niedriger Wert"},

    /** Oracle Label Security Integration */
    {"MACOLS", "Oracle Label Security-Integration"},

    /** Database Vault Configuration */
    {"MAC_CONFIGURATION", "Administration des Database Vault Features"},

    /** MAC Policy ID */
    {"MAC_POLICY_ID", "Policy-ID"},

    /** MAC Policy Name */
    {"MAC_POLICY_NAME", "Policy-Name"},

    /** Map Identity */
    {"MAP_IDENTITY", "Identity zuordnen"},

    /** Manually */
    {"MANUALLY", "Manuell"},

    /** Max Utilization */
    {"MAX_UTILIZATION", "Max. Auslastung"},

    /** Move */
    {"MOVE", "Verschieben"},

    /** Monitor */
    {"MONITOR", "\u00dcberwachen"},

    /** Move All */
    {"MOVE_ALL", "Alle verschieben"},

    /** Name */
    {"NAME", "Name"},

    /** namespace */
    {"NAMESPACE", "Namespace"},

    /** namespace attribute */
    {"NAMESPACE_ATTRIBUTE", "Namespace-Attribut"},

    /** Never */
    {"NEVER", "Niemals"},

    /** New Name */
    {"NEW_NAME", "Neuer Name"},

    /** New Owner */
    {"NEW_OWNER", "Neuer Eigent\u00fcmer"},

    /** Next */
    {"NEXT", "Weiter"},

    /** NO */
    {"NO", "Nein"},

    /** None */
    {"NONE", "<Kein>"},

    /** Not Assigned */
    {"NOT_ASSIGNED", "<Nichts ausgew\u00e4hlt>"},

    /** No records found */
    {"NO_RECORDS_FOUND", "Keine Elemente gefunden"},

    /** Object */
    {"OBJECT", "Objekt"},

    /** Object Name */
    {"OBJECT_NAME", "Objektname"},

    /** Object Owner */
    {"OBJECT_OWNER", "Objekteigent\u00fcmer"},

    /** Object Type */
    {"OBJECT_TYPE", "Objekttyp"},

    /** obj_name */
    {"OBJ_NAME", "Objektname"},

    /** Object Privilege*/
    {"OBJ_PRIVILEGE", "Objektberechtigung"},

    /** OK */
    {"OK", "OK"},

    /** Operand 1 */
    {"OPERAND1", "Operand 1"},

    /** Operand 2 */
    {"OPERAND2", "Operand 2"},

    /** Operation */
    {"OPERATION", "Vorgang"},

    /** Operation Code */
    {"OPERATION_CODE", "Vorgangscode"},

    /** Operation Code ID */
    {"OPERATION_CODE_ID", "Vorgangscode-ID"},

    /** Operation Value */
    {"OPERATION_VALUE", "Vorgangswert"},

    /** Operator */
    {"OPERATOR", "Operator"},

    /** Oracle Product Site */
    {"ORACLE_SITE", "Oracle Product Site"},

    /** OS Process */
    {"OS_PROCESS", "BS-Prozess"},

    /** OS Username */
    {"OS_USERNAME", "BS-Benutzername"},

    /** Owner */
    {"OWNER", "Eigent\u00fcmer"},

    /** Package */
    {"PACKAGE", "Package"},

    /** Package Name */
    {"PACKAGE_NAME", "Package-Name"},

    /** page refreshed */
    {"PAGE_REFRESHED", "Seite aktualisiert"},

    /** parameter name */
    {"PARAMETER_NAME", "Parametername"},

    /** parameter value */
    {"PARAMETER_VALUE", "Parameterwert"},

    /** Parent Factor */
    {"PARENT_FACTOR", "\u00dcbergeordneter Faktor"},

    /** Parent Factor ID */
    {"PARENT_FACTOR_ID", "ID \u00fcbergeordneter Faktor"},

    /** Parent Factor Name */
    {"PARENT_FACTOR_NAME", "Name des \u00fcbergeordneten Faktors"},

    /** Password */
    {"PASSWORD", "Kennwort"},

    /** Password Required */
    {"PASSWORD_REQUIRED", "Kennwort erforderlich"},

    /** Policy */
    {"POLICY", "Policy"},

    /** Policy ID */
    {"POLICY_ID", "Policy-ID"},

    /** Policy Name */
    {"POLICY_NAME", "Policy-Name"},

    /** Previous */
    {"PREVIOUS", "Zur\u00fcck"},

    /** Privacy Statement */
    {"PRIVACY_STATEMENT","Datenschutzhinweis"},

    /** Privilege */
    {"PRIVILEGE", "Berechtigung"},

    /** Privilege Count */
    {"PRIVILEGE_COUNT", "Anzahl Berechtigungen"},

    /** Privilege Used */
    {"PRIVILEGE_USED", "Benutzte Berechtigung"},

    /** priv_used */
    {"PRIV_USED", "Benutzte Berechtigung"},

    /** Procedure */
    {"PROCEDURE", "Prozedur"},

    /** Profile */
    {"PROFILE", "Profil"},

    /** {0}: {1} */
    {"PROPERTY_PAGE_BREADCRUMB_FORMAT", "{0}: {1}"},

    /** Proxy Session ID */
    {"PROXY_SESSIONID", "Proxy Session-ID"},

    /** Public Synonym */
    {"PUBLIC_SYNONYM", "\u00d6ffentliches Synonym"},

    /** Realm */
    {"REALM", "Realm"},

    /** Realms */
    {"REALMS", "Realms"},

    /** Realm Authorization */
    {"REALM_AUTHORIZATION", "Realm-Autorisierung"},

    /** Realm Authorizations */
    {"REALM_AUTHORIZATIONS","Realm-Autorisierungen"},

    /** Realm Authorization Detail */
    {"REALM_AUTHORIZATION_DETAIL", "Detail Realm-Autorisierung"},

    /** Realm Detail */
    {"REALM_DETAIL", "Realm-Detail"},

    /** Realm Grantee User or Role */
    {"REALM_GRANTEE_USER_OR_ROLE", "Realm-Berechtigungsempf\u00e4nger Benutzer oder Rolle"},

    /** Realm ID */
    {"REALM_ID", "Realm-ID"},

    /** Realm Name */
    {"REALM_NAME", "Realm-Name"},

    /** Realm Object Detail */
    {"REALM_OBJECT_DETAIL", "Detail Realm-Objekt"},

    /** Participant (Read/Write) */
    {"REALM_OPTION_PARTICIPANT", "Benutzer (lese- und schreibberechtigt)"},

    /** Owner */
    {"REALM_OPTION_OWNER", "Eigent\u00fcmer"},

    /** Realm-Secured Object */
    {"REALM_SECURED_OBJECT", "Durch Realm gesichertes Objekt"},

    /** Realm-Secured Objects */
    {"REALM_SECURED_OBJECTS","Durch Realm gesicherte Objekte"},

    /** Referenced Object Name */
    {"REFERENCED_OBJECT_NAME", "Ref. Objektname"},

    /** Referenced Object Type */
    {"REFERENCED_OBJECT_TYPE", "Ref. Objekttyp"},

    /** Referenced Owner */
    {"REFERENCED_OWNER", "Ref. Eigent\u00fcmer"},

    /** Refresh */
    {"REFRESH", "Aktualisieren"},

    /** Related Links */
    {"RELATED_LINKS", "Zugeh\u00f6rige Links"},

    /** Remote User */
    {"REMOTE_USER", "Remote-Benutzer"},

    /** Remove */
    {"REMOVE", "Entfernen"},

    /** Remove All */
    {"REMOVE_ALL", "Alle entfernen"},

    /** Report */
    {"REPORT", "Bericht"},

    /** Reports */
    {"REPORTS", "Berichte"},

    /** Database Vault Reports */
    {"REPORTS_DV", "Database Vault-Berichte"},

    /** General Security Reports */
    {"REPORTS_SEC", "Allgemeine Sicherheitsberichte"},

    /** Back To Reports Menu */
    {"REPORTS_MENU", "Zur\u00fcck zum Men\u00fc Berichte"},

    /** Report Parameters: {0} */
    {"REPORT_PARAMETERS", "Berichtparameter: {0}"},

    /** Report Results: {0} */
    {"REPORT_RESULTS", "Berichtergebnisse: {0}"},

    /** Result Size */
    {"REPORT_RESULT_SIZE","Anzahl Ergebnisse"},

    /** Not all records are displayed. */
    {"REPORT_PARTIAL_RESULTS","Nicht alle Datens\u00e4tze werden angezeigt."},

    /** Report Title */
    {"REPORT_TITLE", "Berichttitel:"},

    /** Disabled RuleSet */
    {"REPORT_DISABLED_RULE_SET", "Deaktivierte Regelgruppe"},

    /** Incomplete RuleSet */
    {"REPORT_INCOMPLETE_RULE_SET", "Unvollst\u00e4ndige Regelgruppe"},

    /** Object owner does not exist */
    {"REPORT_OWNER_NOT_EXIST", "Objekteigent\u00fcmer ist nicht vorhanden."},

    /** No factor expression or constant */
    {"REPORT_NO_FACTOR_EXPR", "Keine Faktorabrufmethode oder Konstante"},

    /** No sub factors associated with identity factor */
    {"REPORT_NO_SUB_FACTOR", "Keine Unterfaktoren mit Identity-Faktor verkn\u00fcpft"},

    /** No sub factors associated with label factor */
    {"REPORT_NO_SUB_FACTOR_LABEL", "Keine Unterfaktoren mit Label-Faktor verkn\u00fcpft"},

    /** Invalid audit option */
    {"REPORT_INVALID_AUDIT", "Ung\u00fcltige Audit-Optionen"},

    /** OLS Policy does not exist for factor */
    {"REPORT_NO_POLICY", "OLS-Policy ist f\u00fcr Faktor nicht vorhanden"},

    /** No identities for factor */
    {"REPORT_NO_IDENTITY", "Keine Identitys f\u00fcr Faktor"},

    /** No map for identity */
    {"REPORT_NO_ID_MAP", "Kein Map f\u00fcr Identity"},

    /** Invalid OLS label */
    {"REPORT_NO_LABEL", "Ung\u00fcltiges OLS-Label"},

    /** Grantee does not exist */
    {"REPORT_NO_GRANTEE", "Berechtigungsempf\u00e4nger ist nicht vorhanden"},

    /** No rules defined or enabled for RuleSet */
    {"REPORT_NO_RULES", "Keine Regeln definiert oder f\u00fcr Regelgruppe aktiviert"},

    /** Database role does not exist */
    {"REPORT_ROLE_NOT_EXIST", "Datenbankrolle ist nicht vorhanden"},

    /** {0} - {1} */
    {"REPORT_TIME_FRAME", "{0} - {1}"},

    /** Last hour */
    {"REPORT_TIME_HR1", "Letzte Stunde"},

    /** Last 6 hours */
    {"REPORT_TIME_HR6", "Letzte 6 Stunden"},

    /** Last 12 hours */
    {"REPORT_TIME_HR12", "Letzte 12 Stunden"},

    /** Last 24 hours */
    {"REPORT_TIME_HR24", "Letzte 24 Stunden"},

    /** Last 3 days */
    {"REPORT_TIME_HR72", "Letzte 3 Tage"},

    /** Last 7 days */
    {"REPORT_TIME_HR168", "Letzte 7 Tage"},

    /** Y-Axis Label */
    {"POLICY_CHART_Y", "Anzahl von \u00c4nderungen"},

    /** X-Axis Label */
    {"POLICY_CHART_X", "Tageszeit"},

    /** Database Vault Policy */
    {"POLICY_CHART_DV", "Database Vault Policy"},

    /** Label Security Policy */
    {"POLICY_CHART_OLS", "Label Security Policy"},

    /** Audit Policy */
    {"POLICY_CHART_AUDIT", "Audit Policy"},

    /** Privilege Grants */
    {"POLICY_CHART_GRANT", "Berechtigungserteilungen"},

    /** Privilege Revokes */
    {"POLICY_CHART_REVOKE", "Berechtigungsentz\u00fcge"},

    /** Database User */
    {"POLICY_CHART_USER", "Datenbank-Account"},

    /** Database Role */
    {"POLICY_CHART_ROLE", "Datenbankrolle"},

    /** Resource Name */
    {"RESOURCE_NAME", "Ressourcenname"},

    /** Retrieval Method */
    {"RETRIEVAL_METHOD", "Abrufmethode"},

    /** Retry */
    {"RETRY", "Wiederholen"},

    /** RETURNCODE */
    {"RETURNCODE", "Return Code"},

    /** Return Code */
    {"RETURN_CODE", "Return Code"},

    /** Role */
    {"ROLE", "Rolle"},

    /** Role Name */
    {"ROLE_NAME", "Rollenname"},

    /** Rule */
    {"RULE", "Regel"},

    /** Rules */
    {"RULES", "Regeln"},

    /** Rules to Add */
    {"RULES_TO_ADD", "Hinzuzuf\u00fcgende Regeln"},

    /** Rule Expression */
    {"RULE_EXPR", "Regelausdruck"},

    /** Rule Expression */
    {"RULE_EXPRESSION", "Regelausdruck"},

    /** Rule ID */
    {"RULE_ID", "Regel-ID"},

    /** Rule Logic */
    {"RULE_LOGIC", "Regellogik"},

    /** Rule Name */
    {"RULE_NAME", "Regelname"},

    /** Rule Order */
    {"RULE_ORDER", "Regelreihenfolge"},

    /** Rule Set */
    {"RULE_SET", "Regelgruppe"},

    /** Rule Sets */
    {"RULE_SETS", "Regelgruppen"},

    /** RuleSet Detail */
    {"RULE_SET_DETAIL", "Detail Regelgruppe"},

    /** Rule Set ID */
    {"RULE_SET_ID", "Regelgruppen-ID"},

    /** Rule Set Name */
    {"RULE_SET_NAME", "Name der Regelgruppe"},

    /** Rules associated with the rule set */
    {"RULE_SET_RULES", "Regeln, die mit der Regelgruppe verkn\u00fcpft sind"},

    /** Run Report */
    {"RUN_REPORT", "Bericht ausf\u00fchren"},

    /** Save */
    {"SAVE", "Speichern"},

    /** Schema */
    {"SCHEMA", "Schema"},

    /** SCN */
    {"SCN", "SCN-\u00c4nderungsnummer"},

    /** Secure Application Role */
    {"SECURE_APPLICATION_ROLE", "Sichere Anwendungsrolle"},

    /** Secure Application Roles */
    {"SECURE_APP_ROLES", "Sichere Anwendungsrollen"},

    /** Secure Application Role Detail */
    {"SECURE_APPLICATION_ROLE_DETAIL", "Detail Sichere Anwendungsrolle"},

    /** Security Alerts */
    {"SECURITY_ALERTS", "Sicherheits-Alerts"},

    /** Security Changes Detail */
    {"SECURITY_CHANGES", "Detail zu Sicherheits-Policy-\u00c4nderungen"},

    /** Security Violation Attempts */
    {"SECURITY_VIOLATIONS", "Sicherheitsverletzungs-Versuche"},

    /** Security Violation Attempts by Type*/
    {"SECURITY_VIOLATIONS_BY_TYPE", "Sicherheitsverletzungs-Versuche nach Typ"},

    /** Security Policy Changes by Category */
    {"SECURITY_POLICY_CHANGES", "Sicherheits-Policy-\u00c4nderungen nach Kategorie"},

    /** Select */
    {"SELECT", "Ausw\u00e4hlen"},

    /** Selected Factors */
    {"SELECTED_FACTORS", "Ausgew\u00e4hlte Faktoren"},

    /** Selected Labels */
    {"SELECTED_OLS_LABELS", "Ausgew\u00e4hlte OLS-Labels"},

    /** Selected Policies */
    {"SELECTED_OLS_POLICIES", "Ausgew\u00e4hlte OLS-Policys"},

    /** Selected Rules */
    {"SELECTED_RULES", "Ausgew\u00e4hlte Regeln"},

    /** Select And */
    {"SELECT_AND", "Ausw\u00e4hlen und"},

    /** Select Report */
    {"SELECT_REPORT", "Bericht ausw\u00e4hlen"},

    /** sessionid */
    {"SESSIONID", "Session-ID"},

    /** Session CPU */
    {"SESSION_CPU", "Session-CPU"},

    /** Session ID */
    {"SESSION_ID", "Session-ID"},

    /** session actions */
    {"SES_ACTIONS", "Session-Aktionen"},

    /** Show Records For */
    {"SHOW_TIME_FRAME", "Datens\u00e4tze anzeigen f\u00fcr"},

    /** Sometimes */
    {"SOMETIMES", "Gelegentlich"},

    /** SQL Bind */
    {"SQL_BIND", "SQL Bind"},

    /** SQL Date Format */
    {"SQL_DATE_FORMAT", "'DD MON YYYY HH:MI:SS'"},

    /** SQL Text */
    {"SQL_TEXT", "SQL-Text"},

    /** statementid */
    {"STATEMENTID", "Anweisungs-ID"},

    /** Status */
    {"STATUS", "Status"},

    /** Structure Changes */
    {"STRUCTURE_CHANGES", "Datenbankkonfigurations- und strukturelle \u00c4nderungen"},

    /** System Privilege */
    {"SYS_PRIVILEGE", "Systemberechtigung"},

    /** System Defined? */
    {"SYSTEM_DEFINED", "Oracle-definierte Realm?"},

    /** Tablespace Name */
    {"TABLESPACE_NAME", "Tablespace-Name"},

    /** Table Name */
    {"TABLE_NAME", "Tabellenname"},

    /** Table Owner */
    {"TABLE_OWNER", "Tabelleneigent\u00fcmer"},

    /** Temporary Tablespace */
    {"TEMPORARY_TABLESPACE", "Tempor\u00e4rer Tablespace"},

    /** terminal */
    {"TERMINAL", "Terminal"},

    /** Timestamp */
    {"TIMESTAMP", "Zeitstempel"},

    /** transactionid */
    {"TRANSACTIONID", "Transaktions-ID"},

    /** transactionid */
    {"TRANSACTION_ID", "Transaktions-ID"},

    /** trigger event */
    {"TRIGGER_EVENT", "Trigger-Ereignis"},

    /** trigger name */
    {"TRIGGER_NAME", "Trigger-Name"},

    /** trigger type */
    {"TRIGGER_TYPE", "Trigger-Typ"},

    /** Trust Level */
    {"TRUST_LEVEL", "Trust-Ebene"},

    /** Type Schema */
    {"TYPE_SCHEMA", "Typ-Schema"},

    /** Unknown */
    {"UNKNOWN", "Unbekannt"},

    /** Updated By */
    {"UPDATED_BY", "Aktualisiert von"},

    /** Update Date */
    {"UPDATE_DATE", "Aktualisierungsdatum"},

    /** Up Since */
    {"UP_SINCE", "Hochgefahren seit"},

    /** Usage Type*/
    {"USAGE_TYPE", "Verwendungstyp"},

    /** User */
    {"USER", "Benutzer"},

    /** userhost */
    {"USERHOST", "Benutzer-Host"},

    /** username */
    {"USERNAME", "Benutzername"},

    /** User Host */
    {"USER_HOST", "Benutzer-Host"},

    /** Validate Expression */
    {"VALIDATE_EXPR", "Ausdruck validieren"},

    /** Validation Method */
    {"VALIDATION_METHOD", "Validierungsmethode"},

    /** value */
    {"VALUE", "Wert"},

    /** Version */
    {"VERSION", "Version"},

    /** View */
    {"VIEW", "Anzeigen"},

    /** View Data */
    {"VIEW_DATA", "Daten anzeigen"},

    /** Violation Attempt */
    {"VIOLATION", "Verletzungsversuch"},

    /** Violation Type */
    {"VIOLATION_TYPE", "Typ des Verletzungsversuchs"},

    /** with admin */
    {"WITH_ADMIN", "With Admin"},

    /** with grant */
    {"WITH_GRANT", "With Grant"},

    /** XML Data */
    {"XML_DATA","XML-Daten"},

    /** Yes */
    {"YES", "Ja"},

    {"ALTER_SYSTEM_OR_ALTER_SESSION_REPORT","ALTER SYSTEM- oder ALTER SESSION-Berechtigungserteilungen"},
    {"HIERARCHICAL_SYSTEM_PRIVILEGES_BY_DATABASE_ACCOUNT","Hierarchische Systemberechtigungen nach Datenbank-Account"},
    {"OBJECT_ACCESS_THROUGH_PUBLIC","Objektzugriff nach PUBLIC"},
    {"OBJECT_ACCESS_NOT_THROUGH_PUBLIC","Objektzugriff nicht nach PUBLIC"},
    {"COMMAND_RULE_AUDIT_REPORT","Befehlsregel-Audit"},
    {"COMMAND_RULE_CONFIGURATION_ISSUES_REPORT","Probleme bei Befehlsregelkonfiguration"},
    {"CORE_DATABASE_AUDIT_TRAIL_REPORT","Audit Trail der Core-Datenbank"},
    {"AUDIT_PRIVILEGES_REPORT","AUDIT-Berechtigungen"},
    {"SECURITY_AUDIT_REPORTS","Berichte \u00fcber Sicherheits-Audit"},
    {"OS_SECURITY_VULNERABILITY_PRIVILEGES","OS Security Vulnerability-Berechtigungen"},
    {"PASSWORD_HISTORY_ACCESS_REPORT","Zugriff auf Kennworthistorie"},
    {"ANY_PRIVILEGES_FOR_DATABASE_ACCOUNT","ANY-Systemberechtigungen f\u00fcr Datenbank-Accounts"},
    {"DATABASE_ACCOUNTS_WITH_CATALOG_ROLES","Datenbank-Accounts mit Katalogrollen"},
    {"ACCOUNTS_WITH_DBA_ROLE","Accounts mit DBA-Rolle"},
    {"SECURITY_POLICY_EXEMPTION_REPORT","Von Sicherheits-Policy befreit"},
    {"WITH_ADMIN_PRIVILEGE_GRANTS","WITH ADMIN-Berechtigungserteilungen"},
    {"WITH_GRANT_PRIVILEGE_GRANTS","WITH GRANT-Berechtigungserteilungen"},
    {"DATABASE_ACCOUNT_DEFAULT_PASSWORD_REPORT","Standardkennwort des Datenbank-Accounts"},
    {"DATABASE_ACCOUNT_STATUS_REPORT","Datenbank-Account-Status"},
    {"DATABASE_LINKS_WITH_CLEAR_TEXT_PASSWORD_REPORT","Datenbank-Links mit Klartext-Kennwort"},
    {"BECOME_USER_REPORT","BECOME USER-Berechtigung"},
    {"DATABASE_ROLES_WITH_NO_PASSWORD","Datenbankrollen mit No Password"},
    {"DATA_VAULT_AUDITING","Berichte \u00fcber Database Vault Auditing"},
    {"DIRECT_OBJECT_PRIVILEGES","Direkte Objektberechtigungen"},
    {"EXECUTE_PRIVILEGES_TO_STRONG_SYS_PACKAGES","Execute-Berechtigungen f\u00fcr erweiterte SYS-Packages"},
    {"FACTOR_AUDIT_REPORT","Faktor-Audit"},
    {"FACTOR_CONFIGURATION_ISSUES_REPORT","Probleme bei Faktorkonfiguration"},
    {"FACTOR_WITHOUT_IDENTITIES_REPORT","Faktoren ohne Identitys"},
    {"IDENTITY_CONFIGURATION_ISSUES_REPORT","Identity-Konfigurationsprobleme"},
    {"JAVA_POLICY_GRANTS_REPORT","Java Policy-Berechtigungserteilungen"},
    {"MACOLS_AUDIT_REPORT","Audit von Label Security-Integration"},
    {"MACSECURE_AUDIT_REPORT","Audit Trail von Core Database Vault "},
    {"DATA_VAULT_CONFIGURATION_ISSUES","Berichte \u00fcber Database Vault-Konfigurationsprobleme"},
    {"NON_OWNER_OBJECT_TRIGGER_REPORT","Trigger bei Nicht-Eigent\u00fcmer-Objekt"},
    {"OBJECTS_DEPENDENT_ON_DYNAMIC_SQL","Objekte, die von dynamischem SQL abh\u00e4ngig sind"},
    {"OBJECT_DEPENDENCIES_REPORT","Objektabh\u00e4ngigkeiten"},
    {"ACCESS_TO_SENSITIVE_OBJECTS","Zugriff auf sensible Objekte"},
    {"OS_DIRECTORY_OBJECTS","BS-Verzeichnisobjekte"},
    {"PRIVILEGES_DISTRIBUTION_BY_GRANTEE_OWNER_PRIVILEGE","Berechtigungsverteilung nach Berechtigungsempf\u00e4nger, Eigent\u00fcmer, Berechtigung"},
    {"PRIVILEGES_DISTRIBUTION_BY_GRANTEE_OWNER","Berechtigungsverteilung nach Berechtigungsempf\u00e4nger, Eigent\u00fcmer"},
    {"PRIVILEGES_DISTRIBUTION_BY_GRANTEE","Berechtigungsverteilung nach Berechtigungsempf\u00e4nger"},
    {"PRIVILEGE_MANAGEMENT_SUMMARY_REPORTS","Berechtigungsverwaltung - Zusammenfassende Berichte"},
    {"PUBLIC_EXECUTE_PRIVILEGE_TO_SYS_PL_SQL_PROCEDURES","Public Execute-Berechtigung f\u00fcr SYS PL/SQL-Prozeduren"},
    {"REALM_AUDIT_REPORT","Realm Audit"},
    {"REALM_AUTHORIZATION_CONFIGURATION_ISSUES_REPORT","Probleme bei Realm-Autorisierungskonfiguration"},
    {"RESOURCE_PROFILES_REPORT","Ressourcenprofile"},
    {"ROLES_AND_ACCOUNTS_THAT_HAVE_A_GIVEN_ROLE","Rollen und Accounts, die eine bestimmte Rolle haben"},
    {"RULE_SET_CONFIGURATION_ISSUES_REPORT","Probleme bei Regelgruppenkonfiguration"},
    {"SECURE_APPLICATION_CONFIGURATION_ISSUES_REPORT","Probleme bei Konfiguration von sicheren Anwendungen"},
    {"SECURE_APPLICATION_ROLE_AUDIT_REPORT","Audit von sicherer Anwendungsrolle"},
    {"SECURITY_RELATED_DATABASE_PARAMETER_REPORT","Sicherheitsbezogener Datenbankparameter"},
    {"ACCOUNTS_WITH_SYSDBA_SYSOPER_PRIVILEGE","Accounts mit SYSDBA/SYSOPER-Berechtigung"},
    {"DIRECT_SYSTEM_PRIVILEGES_BY_DATABASE_ACCOUNT","Direkte Systemberechtigungen nach Datenbank-Account"},
    {"DIRECT_AND_INDIRECT_SYSTEM_PRIVILEGES_BY_DATABASE_ACCOUNT","Direkte und indirekte Systemberechtigungen nach Datenbank-Account"},
    {"SYSTEM_PRIVILEGES_BY_PRIVILEGE","Systemberechtigungen nach Berechtigung"},
    {"SYSTEM_RESOURCE_LIMITS_REPORT","Systemressourcen-Grenzwerte"},
    {"SYSTEM_TABLESPACE_USAGE_REPORT","System Tablespace-Verwendung"},
    {"TABLESPACE_QUOTAS_REPORT","Tablespace-Quota"},
    {"UNWRAPPED_PACKAGE_BODIES_REPORT","Nicht mit PL/SQL-Wrapper konvertierte Package Bodys"},
    {"USERNAME_OR_PASSWORD_TABLES_REPORT","Benutzername- oder Kennworttabellen"},
    {"DATABASE_ACCOUNT_PASSWORD_REPORTS","Berichte \u00fcber Kennwort des Datenbank-Accounts"},
    {"DATABASE_ACCOUNT_SYSTEM_PRIVILEGES","Berichte \u00fcber Systemberechtigungen des Datenbank-Accounts"},
    {"INITIALIZATION_PARAMETERS_AND_PROFILES_REPORTS","Berichte \u00fcber Initialisierungsparameter und Profile"},
    {"OBJECT_PRIVILEGE_REPORTS","Objektberechtigungsberichte"},
    {"OTHER_SECURITY_VULNERABILITY_REPORTS","Berichte \u00fcber andere Sicherheitsl\u00fccken"},
    {"POWERFUL_DATABASE_ACCOUNTS_ROLES_REPORTS","Berichte \u00fcber leistungsf\u00e4hige Datenbank-Accounts und Rollen"},
    {"SENSITIVE_OBJECTS_REPORTS","Berichte \u00fcber sensible Objekte"}

    };
}
