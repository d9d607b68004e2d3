/*
 * Turns a JSON array of wrapper objects into a list of PatientServiceCenter. The nested "psc"
 * object is bound with the parser's own codec. The wrapper's insurance status, estimated price and
 * requested tests are then copied onto each result, in array order.
 */
package com.solrador.android.patient.data;

import androidx.annotation.Keep;

import com.solrador.android.patient.model.lab.PatientServiceCenter;
import com.solrador.android.patient.model.lab.VendorTest;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PatientServiceCenterDeserializer extends JsonDeserializer<List<PatientServiceCenter>> {

    @Keep
    public PatientServiceCenterDeserializer() {
    }

    @Override
    public List<PatientServiceCenter> deserialize(JsonParser p, DeserializationContext ctx) throws IOException {
        // Stays empty, and no tokens are consumed, when the parser is not positioned on
        // START_ARRAY.
        List<PatientServiceCenter> psc_list = new ArrayList<>();

        if (p.currentToken() == JsonToken.START_ARRAY) {
            while (true) {
                // nextToken lands on each element's START_OBJECT, and readValueAsTree then
                // consumes the whole element, so the next call reaches the following element or
                // END_ARRAY.
                if ((p.nextToken()) == JsonToken.END_ARRAY) {
                    break;
                }

                // Each element wraps the psc object together with its status, price and requested tests
                ObjectNode node = p.readValueAsTree();
                JsonParser insParser = node.get("insurance_status").traverse();
                // Reusing the outer parser's codec reads the value with the caller's mapper
                // configuration.
                insParser.setCodec(p.getCodec());
                String insuranceStatus = insParser.readValueAs(String.class);

                JsonNode totalBase = node.get("total_estimated_price");
                TreeNode tests = node.get("requested_tests");

                TypeReference<ArrayList<VendorTest>> t = new TypeReference<ArrayList<VendorTest>>() {
                };

                // A separate mapper that ignores unknown properties is built for each element, so
                // extra fields in a test entry do not fail the whole list.
                ObjectMapper mapper = new ObjectMapper();
                mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

                // An absent requested_tests key leaves an empty list rather than null.
                ArrayList<VendorTest> test_list = new ArrayList<>();
                if (tests != null) {
                    test_list = mapper.readValue(tests.traverse(), t);
                }

                JsonParser pscParser = node.get("psc").traverse();
                pscParser.setCodec(p.getCodec());
                PatientServiceCenter psc = pscParser.readValueAs(PatientServiceCenter.class);
                psc.setInsuranceStatus(insuranceStatus);
                // asText gives a string for numeric or text nodes alike; for example, 12.5 becomes
                // "12.5".
                psc.setTotalEstimatedPrice(totalBase.asText());
                psc.setEstimatedCostBreakdowns(test_list);

                psc_list.add(psc);
            }
        }

        return psc_list;
    }
}
