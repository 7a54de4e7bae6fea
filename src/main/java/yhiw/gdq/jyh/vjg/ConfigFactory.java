package yhiw.gdq.jyh.vjg;

import framework.core.records.spec.RecordItem;
import framework.core.records.spec.RecordItemFactory;

/**
   Record factory. <br><br>

   Records are cloned from the set record, or created empty when none is set.

   @see RecordItem

*/
public class ConfigFactory implements RecordItemFactory {

    private Record config;

    /**
       Construct a new factory.
    */
    public ConfigFactory() {
    }

    /**
       Create a new record.

       @return a clone of the set record, or a new empty record
    */
    public RecordItem copyConfig() {
        if (config != null) {
            return (Record)config.clone();
        }
        return new Record();
    }

    public void setConfig(Record config) {
        this.config = config;
    }


    private static ConfigFactory instance = new ConfigFactory();

    public static ConfigFactory getInstance() {
        return instance;
    }
    
} // ConfigFactory
